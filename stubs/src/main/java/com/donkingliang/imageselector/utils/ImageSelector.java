/* Stand-in for ImageSelector (com.donkingliang.imageselector), which no registry serves. Instead of
 * the library's own gallery screen it opens the system picker (ACTION_GET_CONTENT, image/*)
 * through the activity's ActivityResultRegistry. Each picked image is copied into the app's cache
 * dir, and the fragment's onActivityResult receives the request code, the result code and an
 * Intent holding those files' paths under SELECT_RESULT (a null Intent when nothing was picked),
 * as with the library. useCamera and canPreview are left to the system picker. */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageSelector {
    /** Extra key of the ArrayList<String> of picked image paths. */
    public static final String SELECT_RESULT = "select_result";
    private static final AtomicInteger requestKeys = new AtomicInteger();

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean single;

        private Builder() {
        }

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Fragment fragment, int requestCode) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (!single) pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            Context context = fragment.requireContext().getApplicationContext();
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = fragment.requireActivity().getActivityResultRegistry().register(
                    "ImageSelector#" + requestKeys.incrementAndGet(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        launcher[0].unregister();
                        Intent data = result.getData();
                        Intent out = null;
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            out = new Intent().putStringArrayListExtra(SELECT_RESULT, copyPicked(context, data));
                        }
                        if (fragment.isAdded()) fragment.onActivityResult(requestCode, result.getResultCode(), out);
                    });
            launcher[0].launch(pick);
        }
    }

    private static ArrayList<String> copyPicked(Context context, Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + i);
            try (InputStream in = context.getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) continue;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                paths.add(file.getAbsolutePath());
            } catch (IOException | SecurityException e) {
                Log.w("ImageSelector", "Could not copy " + uris.get(i), e);
            }
        }
        return paths;
    }
}

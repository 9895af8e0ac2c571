/*
 * Shows a single image that Glide loads from the string passed to the constructor, and closes on a
 * tap on its content or outside it.
 */
package com.lorvalin.cool.mvvm.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lorvalin.cool.databinding.DialogPreviewImgBinding;

public class PreviewImgDialog extends BaseDialog  {
    DialogPreviewImgBinding binding;
    Context mContext;

    String imgUrl = "";

    public PreviewImgDialog(Context context, String imgUrl) {
        super(context);
        this.mContext = context;
        this.imgUrl = imgUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DialogPreviewImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        // Glide is bound to the context given at construction, and the load starts when onCreate
        // runs on first show.
        Glide.with(mContext).load(this.imgUrl).into(binding.imgView);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}

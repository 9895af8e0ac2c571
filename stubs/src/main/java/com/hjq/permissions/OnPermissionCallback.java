/* Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry serves:
 * the result of XXPermissions.request. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every requested permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether one of them is denied for good (the system will not ask again) */
    void onDenied(List<String> permissions, boolean never);
}

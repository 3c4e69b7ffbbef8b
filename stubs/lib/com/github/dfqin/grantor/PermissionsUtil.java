// Stand-in for grantor's com.github.dfqin.grantor.PermissionsUtil: reports whether the permissions
// are already granted. It shows no request UI.
package com.github.dfqin.grantor;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtil {

    /**
     * permissionGranted gets all the permissions when every one is granted; otherwise
     * permissionDenied gets the ones that are not.
     */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.permissionGranted(permissions);
        } else {
            listener.permissionDenied(denied.toArray(new String[0]));
        }
    }
}

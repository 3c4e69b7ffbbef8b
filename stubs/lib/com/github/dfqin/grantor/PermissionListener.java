// Stand-in for grantor's com.github.dfqin.grantor.PermissionListener.
package com.github.dfqin.grantor;

public interface PermissionListener {

    void permissionGranted(String[] permission);

    void permissionDenied(String[] permission);
}

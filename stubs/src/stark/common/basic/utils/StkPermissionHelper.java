// Stand-in for the maker's permission helper. The app's saves go to its own files folder and to MediaStore,
// which need no runtime permission on the API levels the manifest allows (29 and up), so the host allows them at once.
package stark.common.basic.utils;

public final class StkPermissionHelper {

    private ACallback callback;

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper();
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        callback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}

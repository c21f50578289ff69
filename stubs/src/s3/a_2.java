// Stand-in for the content SDK's result callback.
package s3;

import androidx.annotation.Nullable;

public interface a_2 {
    void onResult(boolean isSuccess, String msg, @Nullable Object data);
}

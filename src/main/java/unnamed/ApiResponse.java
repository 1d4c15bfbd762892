package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The server's response envelope: {"code": 200, "msg": "...", "data": ...}. Any other code is a
 * failure whose msg is shown to the user.
 */
public class ApiResponse<T> {
    public static final int SUCCESS = 200;

    public int code;
    @SerializedName("msg")
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}

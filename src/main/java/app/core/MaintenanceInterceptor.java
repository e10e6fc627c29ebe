package app.core;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.content.Context;
import android.content.Intent;

import com.sysazo.transit.global.data.model.MaintenanceResponse;
import com.sysazo.transit.global.ui.maintenance.MaintenanceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceInterceptor implements Interceptor {

    private final Context context;

    public MaintenanceInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Only an HTTP 503 with a body is inspected. The body is decoded as a MaintenanceResponse and
     * MaintenanceActivity is opened, while the response still goes back to the caller.
     */
    public Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Response response = chain.proceed(chain.request());
            if (response.code() == 503) {
                ResponseBody body = response.body();
                if (body != null) {
                    String bodyString = body.string();
                    try {
                        // Decoded with Gson (the kotlinx serialization plugin is not in the build);
                        // like JsonConfigurer's ignoreUnknownKeys, extra fields in the body do not
                        // fail decoding.
                        MaintenanceResponse data = new Gson().fromJson(bodyString, MaintenanceResponse.class);
                        Context context = this.context;
                        Intent intent = MaintenanceActivity.companion.createIntent(context, data);
                        // setFlags replaces any flags that createIntent set rather than adding to
                        // them.
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // A body that cannot be parsed is passed on unchanged.
                    }
                    // The body was consumed above, so it is rebuilt from the read string.
                    ResponseBody createdBody = ResponseBody.Companion.create(bodyString, body.contentType());
                    return response.newBuilder().body(createdBody).build();
                }
            }
            return response;
        } catch (Throwable throwable) {
            // Any throwable, including I/O errors from proceed, is rethrown unwrapped even though
            // intercept declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

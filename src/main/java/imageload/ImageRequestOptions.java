package imageload;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageRequestOptions {

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }
}

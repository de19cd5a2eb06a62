// Stand-in for the GIF view library: the served package decodes through native code built for
// Android devices only, so a plain ImageView stands in.
package pl.droidsonroids.gif;

import android.content.Context;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }
}

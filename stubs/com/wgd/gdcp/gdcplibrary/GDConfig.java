// Stand-in for the GDCP image-compression library (com.wgd.gdcp.gdcplibrary), written for this
// project: only the members the app calls. One image's settings: the source path before
// compression, the output path after it.
package com.wgd.gdcp.gdcplibrary;

public class GDConfig {
    /** Longer side of the output, in pixels. */
    public static final int MAX_SIDE = 1280;
    /** JPEG quality of the output. */
    public static final int QUALITY = 80;

    private String mPath;

    public GDConfig setmPath(String mPath) {
        this.mPath = mPath;
        return this;
    }

    public String getmPath() {
        return mPath;
    }
}

// Stand-in for the GDCP image-compression library (com.wgd.gdcp.gdcplibrary), written for this
// project: only the members the app calls. Batch result, called on the main thread.
package com.wgd.gdcp.gdcplibrary;

import java.util.List;

public interface GDCompressImageSListener {
    /** Every image compressed; each bean's path now names its compressed file. */
    void OnSuccess(List<GDImageBean> list);

    /** At least one image failed; the list holds the failed ones, paths unchanged. */
    void OnError(List<GDImageBean> list);
}

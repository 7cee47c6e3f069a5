// Stand-in for the Tencent IM SDK (not served by any registry): only the members the app calls.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** The local path stands in for the uploaded image: getImageList lists it once it is set. */
public class TIMImageElem extends TIMElem {
    private String path = "";

    public TIMImageElem() {
        type = TIMElemType.Image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<TIMImage> getImageList() {
        List<TIMImage> list = new ArrayList<>();
        if (path != null && !path.isEmpty()) {
            list.add(new TIMImage(path));
        }
        return list;
    }
}

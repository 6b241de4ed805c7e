/*
 * Classifies a file as JPEG or MP4 by the MIME type its name's extension maps to; the file
 * contents are never read.
 */
package com.dalritec.jkb.main.kit;

import android.net.Uri;

import com.tencent.smtt.sdk.MimeTypeMap;

import java.io.File;

public class FileUtils {

    public boolean isJpgFile(File file) {
        if(file == null) {
            return false;
        }
        return "image/jpeg".equals(getMimeType(file));
    }

    public boolean isVideoFile(File file) {
        if(file == null) {
            return false;
        }
        return "video/mp4".equals(getMimeType(file));
    }
    /**
     * Returns null when the name has no usable extension or the map knows none, as with "notes",
     * so the callers' equals yields false. For example, "clip.mp4" gives "mp4", which maps to
     * "video/mp4".
     */
    private String getMimeType(File file) {
        String type = null;
        // Encoded, so that a name with spaces or non-ASCII letters still yields its extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(file.getName()));
        if(extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
}

/*
 * Copies a map style asset once into the app's files directory and returns that file's path. A
 * single lazily created instance holds the path, and later calls return it as soon as the file
 * exists.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MapStyleLoader {

    public static MapStyleLoader instance;

    public static MapStyleLoader getInstance (){
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads from both creating one.
        if (instance == null) {
            synchronized (MapStyleLoader.class) {
                if (instance == null) {
                    instance = new MapStyleLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Built when the instance is created, so the application context from UiUtil must be available
     * before the first getInstance call.
     */
    public String mapStylePath = UiUtil.getAppContext().getFilesDir().getAbsolutePath() + "/map_style";

    public String loadStyleFile (String styleFileName) {
        try {
            File styleFile = new File(mapStylePath);
            // Once the file exists the asset is not read again, so styleFileName has no effect and
            // a changed asset is not copied.
            if (styleFile.exists()) {
                return mapStylePath;
            }
        }catch (Exception e) {
            return null;
        }
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = UiUtil.getAppContext().getAssets().open(styleFileName);
            int length = is.available();
            byte [] buffer = new byte[length];
            is.read(buffer);
            File file = new File(mapStylePath);
            // An existing file is deleted and recreated so the write starts from an empty file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            os = new FileOutputStream(file);
            os.write(buffer);
        }catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mapStylePath;
    }

}

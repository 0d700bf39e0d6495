// Stand-in for TakePhoto's TakePhotoFragment (com.jph.takephoto.app): a fragment meant to host TakePhoto. The app
// names only the class (as a tag); its photo fragments host TakePhoto themselves.
package com.jph.takephoto.app;

import android.support.v4.app.Fragment;

/**
 * Empty here, unlike the library's, which hosts a TakePhoto.
 */
public class TakePhotoFragment extends Fragment {
}

/*
 * Web chrome client that mirrors page load progress on H5Activity's static progress bar. It also
 * forwards file chooser requests to the FileChooser given at construction. The bar hides at 100
 * and otherwise shows the current value.
 */
package app.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sybetor.union.activity.H5Activity;

public class H5ChromeClient extends WebChromeClient {


    public FileChooser chooser ;

    public H5ChromeClient(FileChooser chooser){
        this.chooser = chooser;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100){
            H5Activity.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
        }
        else {
            H5Activity.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
            H5Activity.progressBar.setProgress(newProgress);//设置进度值
        }

    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
      // Returning true tells the WebView the chooser is handled, and filePathCallback must then be
      // invoked later. Returning false cancels the request.
      return  chooser.chooseFile(webView,filePathCallback,fileChooserParams);
    }

    public interface FileChooser{
        boolean chooseFile(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

}

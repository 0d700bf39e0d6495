/*
 * Loads an image from a path with Glide and, once the bitmap arrives, shows it in an AlertDialog
 * using the dialog_transparent style. showImage inflates the dialog_image layout into dialogView
 * first, and the Glide target's callback later finds the ImageView in that view, so each call
 * replaces the view the next callback fills.
 */
package app.carservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.sybetor.union.R;

import com.bumptech.glide.request.animation.GlideAnimation;

/**
 * 图片预览 弹出层
 */
public class ImageDialog {
    private final Context context;
    private View dialogView;
    /**
     * Runs when loading completes; builds and shows a new dialog each time and stores it in the
     * static field.
     */
    private com.bumptech.glide.request.target.SimpleTarget imageTarget = new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
            //将图片显示到界面上
            ImageView mImageView = (ImageView) dialogView.findViewById(R.id.image);
            mImageView.setImageBitmap(resource);
            imageDialog = new AlertDialog.Builder(context,R.style.dialog_transparent).setView(dialogView).create();
            imageDialog.show();
        }
    };

    public interface ImageDialogListener {
    }

    public ImageDialog(Context context) {
        this.context = context;
    }
    private static  AlertDialog imageDialog;
    private void loadImage(String path) {
        dialogView = View.inflate(context, R.layout.dialog_image ,null);
        //异步加载图片
        com.bumptech.glide.Glide.with(context).load(path).asBitmap().into(imageTarget);
    }


    public void showImage(String path) {
        loadImage(path);
    }


    public void setOnMiddlePopClickListener(ImageDialogListener listener) {
    }
}

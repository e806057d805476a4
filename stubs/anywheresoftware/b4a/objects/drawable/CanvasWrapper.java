// This project's replacement of the runtime class anywheresoftware.b4a.objects.drawable.CanvasWrapper, written from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Draws on a mutable bitmap. */
public class CanvasWrapper {
	private Canvas canvas;

	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
		canvas.drawBitmap(bitmap, src, dest, null);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads the image from a file, or from the assets when dir is File.getDirAssets(). */
		public void Initialize(String dir, String fileName) throws IOException {
			if (dir.equals(File.getDirAssets())) {
				InputStream in = BA.applicationContext.getAssets().open(fileName);
				Initialize2(in);
				in.close();
			} else {
				setDecoded(BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath()));
			}
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		public void Initialize2(InputStream in) throws IOException {
			setDecoded(BitmapFactory.decodeStream(in));
		}

		private void setDecoded(Bitmap bitmap) throws IOException {
			if (bitmap == null)
				throw new IOException("Error loading bitmap.");
			setObject(bitmap);
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}

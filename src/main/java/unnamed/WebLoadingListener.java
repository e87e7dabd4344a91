package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** What a JLWebView tells of its page's loading; a listener overrides what it needs. */
public interface WebLoadingListener {
  default void onPageStarted(WebView view, String url, Bitmap favicon) {
  }

  default void onPageFinished(WebView view, String url) {
  }

  /** The page goes to [url] inside the view. */
  default void onLoadingUrl(WebView view, String url) {
  }

  default void onLoadResource(WebView view, String url) {
  }

  default void onProgressChanged(WebView view, int newProgress) {
  }

  default void onReceivedTitle(WebView view, String title) {
  }

  default void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
  }

  default void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
  }
}

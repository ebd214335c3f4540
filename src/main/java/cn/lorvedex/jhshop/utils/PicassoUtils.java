/*
 * Loads remote images into ImageViews through one lazily created Picasso instance. The first call
 * builds it from the application context, using an OkHttp client whose TLS setup takes the
 * platform's default trust store and hostname verifier. Later calls reuse that instance. Each load
 * method returns early on a null ImageView.
 */
package cn.lorvedex.jhshop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class PicassoUtils {
    private static Picasso sPicasso;

    private static Picasso createPicasso(Context context) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default CA store; the first
            // resulting manager is then cast to X509TrustManager for OkHttp.
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    .build();

            return new Picasso.Builder(context)
                    .downloader(new OkHttp3Downloader(client))
                    .build();
        } catch (Exception e) {
            // Any failure while building the TLS setup falls back to Picasso's global default
            // instance, which getPicasso then caches just like the custom one.
            return Picasso.get();
        }
    }

    public static Picasso getPicasso(Context context) {
        if (sPicasso == null) {
            // The application context is kept instead of the view's context, so the cached
            // instance holds no reference to an Activity.
            sPicasso = createPicasso(context.getApplicationContext());
        }
        return sPicasso;
    }

    public static void load(String url, ImageView imageView) {
        if (imageView == null) return;
        getPicasso(imageView.getContext())
                .load(url)
                .placeholder(android.R.drawable.ic_menu_gallery)  // 占位图
                .error(android.R.drawable.ic_delete)         // 错误图
                .into(imageView);
    }

    public static void loadWithHolder(String url, int placeholderRes, int errorRes, ImageView imageView) {
        if (imageView == null) return;
        getPicasso(imageView.getContext())
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .into(imageView);
    }

    public static void loadSize(String url, int w, int h, ImageView imageView) {
        if (imageView == null) return;
        getPicasso(imageView.getContext())
                .load(url)
                .resize(w, h)
                .centerCrop()
                .into(imageView);
    }
}

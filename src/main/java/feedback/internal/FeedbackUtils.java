/*
 * Helpers for the feedback code: they check whether a WebView's current URL belongs to a fixed
 * domain list, format numbers and byte counts for display, read the platform SDK level and show a
 * short toast on the application that SwarmUtil returns. isTrustedWebView hands the URL to
 * isAllowedUrl. That method calls getAllowedDomains to rebuild the domain list on every check,
 * replacing the static allowedDomains field each time.
 */
package feedback.internal;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class FeedbackUtils {
    /**
     * Null until getAllowedDomains first runs; each later call replaces it with a new list rather
     * than adding to the old one.
     */
    public static List<String> allowedDomains;

    /**
     * Checks the view's current URL rather than its original one; a null view, or a URL that fails
     * isAllowedUrl, gives false.
     */
    public static boolean isTrustedWebView(WebView webView) {
        boolean isAllowedUrl = false;
        if (webView != null) {
            String url = webView.getUrl();
            FeedbackLogger.logMessage("validateUrl:" + url);
            if (isAllowedUrl(url)) {
                isAllowedUrl = true;
            }
        }
        FeedbackLogger.logMessage("validateUrl:" + isAllowedUrl);
        return isAllowedUrl;
    }

    /**
     * Entries are compared lower-cased against the URL host by isAllowedUrl, either as an exact
     * match or as a suffix after a dot, so listing a parent domain also admits all its subdomains.
     */
    public static List<String> getAllowedDomains() {
        allowedDomains = new ArrayList<>();
        allowedDomains.add("chelun.com");
        allowedDomains.add("cmbchina.com");
        allowedDomains.add("common.bikeshare.example");
        allowedDomains.add("shortlink.example");
        allowedDomains.add("foodservice.example");
        allowedDomains.add("rideapp.example");
        allowedDomains.add("carpool.example");
        allowedDomains.add("mobility.example");
        allowedDomains.add("mobility-intl.example");
        allowedDomains.add("openapi.example");
        allowedDomains.add("payments.example");
        allowedDomains.add("autos.example");
        allowedDomains.add("business.example");
        allowedDomains.add("static-assets.example");
        allowedDomains.add("taxi.example");
        allowedDomains.add("dpubstatic.cabservice.example");
        allowedDomains.add("tollservice.example");
        allowedDomains.add("graph.qq.com");
        allowedDomains.add("ihap-sc.mobilitygroup.example");
        allowedDomains.add("quickcab.example");
        allowedDomains.add("partner.bikeshare.example");
        allowedDomains.add("partner.bikeshare.example");
        allowedDomains.add("qa-common.bikeshare.example");
        allowedDomains.add("render-pre.alipay.com");
        allowedDomains.add("render.alipay.com");
        allowedDomains.add("research-lab.example");
        allowedDomains.add("s.rideapp.example");
        allowedDomains.add("tiyan.mobilitygroup.example");
        allowedDomains.add("cabservice.example");
        allowedDomains.add("wallet.example");
        allowedDomains.add("carservice.example");
        allowedDomains.add("mobilitygroup.example");
        allowedDomains.add("partnersite.example");
        allowedDomains.add("shuttle.example");
        allowedDomains.add("insurance-partner.example");
        allowedDomains.add("zmxy.com.cn");
        return allowedDomains;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String formatDouble(double d) {
        // Building the BigDecimal from the decimal string of d keeps the printed digits, and
        // rounding mode 4 is half-up. For example 1.005 becomes "1.005", which rounds to "1.01";
        // toPlainString keeps exponent notation out of the result.
        return new BigDecimal("" + d).setScale(2, 4).toPlainString();
    }

    /**
     * Thresholds are powers of 1024: 1024, 1024² = 1048576 and 1024³ = 1073741824. For example
     * 1536 gives 1536/1024 = 1.5, which is below the MB threshold, so the result is "1.50KB". Any
     * value under 1024, including a negative one, is printed as a raw count with "B".
     */
    public static String formatFileSize(long sizeInByte) {
        if ((1.0d * sizeInByte) / 1024.0d < 1.0d) {
            return sizeInByte + "B";
        } else if ((1.0d * sizeInByte) / 1048576.0d < 1.0d) {
            return formatDouble((1.0d * sizeInByte) / 1024.0d) + "KB";
        } else if ((1.0d * sizeInByte) / 1.073741824E9d < 1.0d) {
            return formatDouble((1.0d * sizeInByte) / 1048576.0d) + "MB";
        } else {
            return formatDouble((1.0d * sizeInByte) / 1.073741824E9d) + "GB";
        }
    }

    // True when the URL's host equals an allowed domain or is a subdomain of one.
    public static boolean isAllowedUrl(String urlStr) {
        // Parsing sits inside the loop, so a URL that fails to parse or has no host returns false
        // on the first domain. A null urlStr makes the URI constructor throw, and the catch turns
        // that into false.
        for (String allowedDomain : getAllowedDomains()) {
            try {
                URI url = new URI(urlStr);
                if (url.getScheme() == null) {
                    urlStr = "http://" + urlStr;
                    url = new URI(urlStr);
                }
                String host = url.getHost();
                if (TextUtils.isEmpty(host)) {
                    return false;
                }
                String domain = allowedDomain.toLowerCase();
                String host2 = host.toLowerCase();
                // Host "m.rideapp.example" ends with ".rideapp.example" and passes. Host
                // "xrideapp.example" neither equals "rideapp.example" nor ends with the dotted
                // suffix, so the loop moves to the next domain.
                if (!host2.endsWith("." + domain) && !host2.equals(domain)) {
                    continue;
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static void showToast(String msg) {
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(SwarmUtil.getApplication(), msg, 0).show();
    }
}

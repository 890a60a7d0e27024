package route;

import com.didi.hawiinav.http.RequestSigner;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;

import navigation.RouteBase;

import app.navigation.plan.NavigationPlanParamWrapperJson;

public class TokenUrlSigner extends RouteBase {
  public NavigationPlanParamWrapperJson tokenProvider;

  /**
   * Returns url unchanged unless it is null and encryption is on; only then is it replaced by the
   * default query.
   */
  public String signUrl(String url) {
    // Without a given query and with encryption on, sign the request and use the default query
    if (url == null && HostConstant.ISENCRYPT) {
      url = "?token=" + tokenProvider.token + "&q=test&strategy=2&fm=1";
      signature = RequestSigner.sign(
          ("GET\n" + HostConstant.getROUTE_SERVER() + "\n" + url + "\nUser-Agent：" + MapUtil.getUserAgent() + "\n").getBytes());
    }
    return url;
  }
}

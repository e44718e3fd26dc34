/*
 * Turns URLs into calls on a WebActionListener. Both entry points parse the string with Android's
 * Uri, and a URL with scheme kjjc goes to routeUri, which picks a listener method by host and
 * passes query parameters as arguments, numeric ones converted with NumberUtils.toInt. Other
 * schemes are handled only by dispatchUrl, whose from argument chooses opening a web page, routing
 * by host anyway, or opening a video. Until a listener is set both handlers return false and do
 * nothing.
 */
package com.dordator.modelc.web;

import android.net.Uri;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.NumberUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 处理 kjjc 来开的页面跳转
 */

public class UrlRouter implements UrlHandler {
    public final static String TAG = "WebCmdHandler";
    public final static int MODE_OPEN_WEB = 0x1;
    private WebActionListener listener;
    /**
     * Stays 0 unless setListenerAndSource is used; only the value 999 changes behavior, enabling
     * the MobclickAgent events in the projectlist route.
     */
    private int fromSource = 0; //点击事件来源

    public UrlRouter setListener(WebActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this so calls can be chained; calling setListener afterwards replaces the listener
     * but keeps the source set here.
     */
    public UrlRouter setListenerAndSource(WebActionListener listener, int fromSource) {
        this.listener = listener;
        this.fromSource = fromSource;
        return this;
    }

    @Override
    public boolean handleAppUrl(String url) {
        boolean isHandled = false;
        Uri urlParsed = Uri.parse(url);
        if (listener == null) {
            isHandled = false;
        } else if (urlParsed.getScheme() != null && urlParsed.getScheme().equals("kjjc")) {
            isHandled = true;
            routeUri(urlParsed);
        }
        return isHandled;
    }

    @Override
    public boolean handleWebUrl(String url) {
        // Uses from=2, so a URL with any scheme is routed by its host through routeUri, and the
        // result is true whenever a listener is set and the URL has a scheme, even if the host
        // matches no case and nothing happens.
        return dispatchUrl(url, 2, 1);
    }

    //from=1打开网页（webSource=1跳转内部页面  webSource=2跳转外部页面）  from=2按路由处理  from=3打开视频
    public boolean dispatchUrl(String url, int from, int webSource) {
        boolean isHandled = false;
        Uri urlParsed = Uri.parse(url);
        if (listener == null) {
            isHandled = false;
        } else if (urlParsed.getScheme() == null) {
            isHandled = false; //没有协议。。。
        } else if (urlParsed.getScheme().equals("kjjc")) {
            isHandled = true;
            routeUri(urlParsed);
        } else {
            // For from=1, webSource 1 calls openWebPageInner and 2 openWebPageOuter; any other
            // webSource, like any from outside 1 to 3, does nothing yet still returns true.
            switch (from) {
                case 1:
                    if (webSource == 1) {
                        listener.openWebPageInner(url);
                    } else if (webSource == 2) {
                        listener.openWebPageOuter(url);
                    }
                    break;
                case 2:
                    routeUri(urlParsed);
                    break;
                case 3:
                    // The loadtype query parameter is converted with NumberUtils.toInt and passed
                    // along with the full, unmodified URL.
                    int loadType = NumberUtils.toInt(urlParsed.getQueryParameter("loadtype"));
                    listener.openVideo(url, loadType);
                    break;
                default:
                    break;
            }
            isHandled = true;
        }
        return isHandled;
    }

    /**
     * Needs a listener to have been set, since every case calls it without a check; the two
     * handlers above only reach here when one is. A URL with no host returns at once, and a host
     * matching no case is ignored. Hosts are compared exactly, case included, so spaceList,
     * getuiPushHttpLink and OtherDeviceLogin must keep their capitals.
     */
    public void routeUri(Uri urlParsed) {
        String host = urlParsed.getHost();
        if (host == null) {
            return;
        }
        switch (host) {
            case "spacedetail":
                // The id parameter goes first and typeid second, matching the order of
                // enterSpaceDetail's arguments, whatever those parameters are named.
                int spaceId = NumberUtils.toInt(urlParsed.getQueryParameter("id"));
                int spaceTypeId = NumberUtils.toInt(urlParsed.getQueryParameter("typeid"));
                listener.enterSpaceDetail(spaceId,spaceTypeId);
                break;
            case "projectdetail":
                int projectTypeId = NumberUtils.toInt(urlParsed.getQueryParameter("typeid"));
                int projectId = NumberUtils.toInt(urlParsed.getQueryParameter("id"));
                // Only typeid 1 or 4 leads anywhere: 1 calls enterOfficeProjectDetail and 4
                // enterUnitedOfficeDetail, each with the id parameter; any other typeid leaves the
                // route without effect.
                if(projectTypeId == 1){
                    //办公室
                    listener.enterOfficeProjectDetail(projectId);
                }else if(projectTypeId == 4){
                    //联合办公
                    listener.enterUnitedOfficeDetail(projectId);
                }
                break;
            case "projectlist":
                int typeId = NumberUtils.toInt(urlParsed.getQueryParameter("typeid"));
                int place3 = NumberUtils.toInt(urlParsed.getQueryParameter("place3"));
                // The listener is called before the analytics check, so with fromSource 999 a
                // typeid of 1 logs event 2, 4 logs 504, 12 logs 3 and 15 logs 5; other typeids, or
                // any other fromSource, log nothing.
                listener.enterProjectList(typeId, place3);
                if (fromSource == 999) {
                    switch (typeId) {
                        case 1:
                            MobclickAgent.onEvent(BaseApplication.getInstance(), "2");
                            break;
                        case 4:
                            MobclickAgent.onEvent(BaseApplication.getInstance(), "504");
                            break;
                        case 12:
                            MobclickAgent.onEvent(BaseApplication.getInstance(), "3");
                            break;
                        case 15:
                            MobclickAgent.onEvent(BaseApplication.getInstance(), "5");
                            break;
                    }
                }
                break;
            case "spaceList":
                int spaceTypeId1 = NumberUtils.toInt(urlParsed.getQueryParameter("typeid"));
                // Same listener method as projectlist, but the place argument is always 0 and no
                // event is logged.
                listener.enterProjectList(spaceTypeId1,0);
                break;
            case "share":
                String title = urlParsed.getQueryParameter("title");
                String content = urlParsed.getQueryParameter("content");
                String imgurl = urlParsed.getQueryParameter("imgurl");
                String url = urlParsed.getQueryParameter("url");
                listener.share(title, content, imgurl, url);
                break;
            case "closebrowser":
                listener.closebrowser();
                break;
            case "gobackinbrowser":
                listener.gobackinbrowser();
                break;
            case "brokerlist":
                listener.brokerlist();
                // The analytics event is sent after the listener call whatever fromSource is,
                // unlike the projectlist events.
                MobclickAgent.onEvent(BaseApplication.getInstance(), "507");
                break;
            case "delegationsearch":
                listener.delegationSearch();
                MobclickAgent.onEvent(BaseApplication.getInstance(), "505");
                break;
            case "puthouse":
                listener.putHouse();
                MobclickAgent.onEvent(BaseApplication.getInstance(), "506");
                break;
            case "newslist":
                listener.enterNewsList();
                break;
            case "newsdetail":
                // The id is read from a query parameter named newsdetail, not id, and passed on as
                // a string without conversion.
                String newdetailid = urlParsed.getQueryParameter("newsdetail");
                listener.enterNewsDetail(newdetailid);
                break;
            case "getuiPushHttpLink":
                String pageUrl = urlParsed.getQueryParameter("url");
                // The target comes from the url query parameter and is passed to openWebPageInner
                // even when absent, in which case it is null.
                listener.openWebPageInner(pageUrl);
                break;
            case "OtherDeviceLogin":
                listener.onOtherDeviceLogin();
                break;
            case "webshare":
                String first = urlParsed.getQueryParameter("first");
                // webShare fires only when first is exactly the string 0; written as
                // "0".equals(first), a missing first parameter counts as not equal and is skipped.
                if ("0".equals(first)) {//0为首次进入页面
                    String show = urlParsed.getQueryParameter("show");
                    String title1 = urlParsed.getQueryParameter("title");
                    String content1 = urlParsed.getQueryParameter("content");
                    String imgurl1 = urlParsed.getQueryParameter("imgurl");
                    String url1 = urlParsed.getQueryParameter("url");
                    listener.webShare(show, title1, content1, imgurl1, url1);
                }
                break;
            case "saveconditionforfindhouse":
                // The decoded data parameter is handed over as an unparsed string, or null when
                // absent.
                String conditionforfindhouse = urlParsed.getQueryParameter("data");
                listener.saveconditionforfindhouse(conditionforfindhouse);
                break;
            case "getconditionforfindhouse":
                listener.getconditionforfindhouse();
                break;

            case "orderlist":
                listener.enterOrderList();
                break;
            case "collectlist":
                listener.enterCollectList();
                break;
            case "feedback":
                listener.enterFeedBack();
                break;
            case "setting":
                listener.enterSetting();
                break;

            case "home":
                listener.mainHome();
                break;
            case "mapsearch":
                int i = NumberUtils.toInt(urlParsed.getQueryParameter("typeid"));
                listener.mainMapsearch(i);
                break;
            case "reservelist":
                listener.mainReservelist();
                break;
            case "mine":
                listener.mainMine();
                break;
            default:
                break;
        }
    }

}

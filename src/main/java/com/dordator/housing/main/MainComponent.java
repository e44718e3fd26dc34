package com.dordator.housing.main;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.dordator.housing.lib.router.ArouterNavigator;

/**
 * Component entry of the main module: opens the in-app web page and the video player for the
 * other modules (CcNavigator.openWebView / openVideo).
 */
public class MainComponent implements IComponent {
    @Override
    public String getName() {
        return "module_main";
    }

    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "webview":
                String url = (String) cc.getParamItem("url");
                ArouterNavigator.openWebView(url);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "video":
                // loadType is sent along as well, but the player only needs the url.
                String videoUrl = (String) cc.getParamItem("video_url");
                ArouterNavigator.openVideo(videoUrl);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + cc.getActionName()));
                break;
        }
        // The result is sent synchronously above.
        return false;
    }
}

/*
 * Lists the callbacks UrlRouter calls for each kjjc host it routes and for the web-page and video
 * cases of non-kjjc URLs.
 */
package com.dordator.modelc.web;

public interface WebActionListener {
    void share(String title, String content, String imgurl, String url);

    void closebrowser();

    void brokerlist();

    void delegationSearch();

    void putHouse();

    void enterNewsList();

    void enterNewsDetail(String newDetailid);

    void openWebPageInner(String pageUrl);

    void openWebPageOuter(String pageUrl);

    void onOtherDeviceLogin();

    /**
     * 激活网页分享
     */
    void webShare(String show, String title, String content, String imgurl, String url);

    void saveconditionforfindhouse(String conditionforfindhouse);

    void getconditionforfindhouse();

    void mainHome();

    void mainMapsearch(int type);

    void mainReservelist();

    void mainMine();

    void enterOrderList();

    void enterCollectList();

    void enterFeedBack();

    void enterSetting();

    /**
     * Receives the whole video URL plus its loadtype query parameter as an int.
     */
    void openVideo(String link, int loadType);

    void gobackinbrowser();

    /**
     * Called for both the projectlist and spaceList hosts; spaceList always passes 0 as place.
     */
    void enterProjectList(int projectTypeId, int place);

    /**
     * 办公室详情
     */
    void enterOfficeProjectDetail(int spaceId);
    /**
     * 联合办公详情
     */
    void enterUnitedOfficeDetail(int spaceId);

    /**
     * UrlRouter passes the id query parameter first and typeid second.
     */
    void enterSpaceDetail(int projectId,int  projectTypeId);
}

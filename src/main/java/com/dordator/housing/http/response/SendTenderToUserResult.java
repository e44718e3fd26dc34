/*
 * Carries type and uid Strings on the result itself, plus a list of SendTenderToUserItem entries,
 * each holding title, description, content and yxid as text.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

public class SendTenderToUserResult extends BaseResult {
	public String type;
	public String uid;
	public ArrayList<SendTenderToUserResult.SendTenderToUserItem> body;

public static class SendTenderToUserItem implements Serializable {
    public String title;
    public String description;
    public String content;
    public String yxid;

}
}

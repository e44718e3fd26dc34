package com.dordator.housing.http.response;

import java.util.ArrayList;

public class SendTenderToUserResult extends BaseResult {
	public String type;
	public String uid;
	/**
	 * Null when absent. type and uid sit beside it as Strings.
	 */
	public ArrayList<SendTenderToUserResult$SendTenderToUserItem> body;
}

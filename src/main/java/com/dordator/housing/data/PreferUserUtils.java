/*
 * Keeps the signed-in user's profile in one shared object backed by the private SharedPreferences
 * file "user_info". The first getInstance call builds the object, and its constructor loads every
 * field from that file through readString and readInt. After that, getters return the cached
 * fields without touching storage. Each setter commits the new value to the file before updating
 * its field, so cache and file stay in step as long as changes go through this class, and reset
 * overwrites every key with the defaults an empty file would yield.
 */
package com.dordator.housing.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 
 * @Description 用户信息保存工具类
 * 
 * 使用Sharedpreferences机制
 */
public final class PreferUserUtils {

	/**
	 * Created once by getInstance and then returned to every caller.
	 */
	private static PreferUserUtils instance;

	/**
	 * Monitor held while getInstance builds the object.
	 */
	private static Object lock = new Object();

	private String uid;
	private String telephoneNum;
	private String name;
	private int rank; // 用户等级
	private String credit;// 信用值
	private String sex;// 性别
	private String inviteCode;// 邀请码
	private String faceUrl;// 头像URL
	private int state;// 用户状态
	private int official;// 是否是官方用户
	private int myKjCount;// 我的看见数量
	private int myYxCount;// 意向客户数量
	private int myBkCount;// 保护客户数量
	private int kjCount;// 当日报备房源看间数量
	private String label;
	private String workYears;//工作年限
	private String goodNum;//擅长板块
	private String company;// 公司名称
	private String token;//用户标识
	/**
	 * Context taken from the first getInstance call; every setter and reset writes through it.
	 */
	private Context context;

	/**
	 * 获取单例，首次调用时从 user_info 中读取用户信息
	 */
	public static PreferUserUtils getInstance(Context context) {
		// Construction happens only while instance is null, so the context argument matters only
		// on the first call; later calls return the existing object whatever context they pass.
		if (instance == null) {
			synchronized (lock) {
				instance = new PreferUserUtils(context);
			}
		}
		return instance;
	}

	/**
	 * Reads each field once; a key that was never written comes back as "" for strings and -1 for
	 * ints, so on a fresh install uid is "" and rank is -1.
	 */
	private PreferUserUtils(Context context) {
		super();
		this.context = context;
		uid = readString(context, AccountField.UID);
		telephoneNum = readString(context, AccountField.TELPHONE_NUM);
		name = readString(context, AccountField.NAME);
		rank = readInt(context, AccountField.RANK);
		credit =readString(context, AccountField.CREDIT);
		sex =readString(context, AccountField.SEX);
		inviteCode = readString(context, AccountField.INVITECODE);
		faceUrl = readString(context, AccountField.FACE_URL);
		state = readInt(context, AccountField.STATE);
		official = readInt(context, AccountField.ISOFFICAL);
		myKjCount = readInt(context, AccountField.MYKJCOUNT);
		myYxCount=readInt(context, AccountField.MYYXCOUNT);
		myBkCount=readInt(context, AccountField.MYBKCOUNT);
		kjCount=readInt(context, AccountField.KJCONUT);
		label=readString(context, AccountField.LABLE);
		workYears=readString(context, AccountField.WORKYEARS);
		goodNum=readString(context, AccountField.GOODNUM);
		company=readString(context, AccountField.COMPANY);
		token=readString(context, AccountField.TOKEN);
	}

	/**
	 * Clears the profile by writing "" to every string key and -1 to every int key, the same
	 * values readString and readInt return for missing keys, so after reset this object and a
	 * freshly loaded one agree.
	 */
	public final void reset() {
		setUid("");
		setTelephoneNum("");
		setName("");
		setRank(-1);
		setFaceUrl("");
		setCredit("");
		setSex("");
		setInviteCode("");
		setFaceUrl("");
		setState(-1);
		setOfficial(-1);
		setMyBkCount(-1);
		setMyKjCount(-1);
		// myYxCount has no setter here, so its key is written and its field assigned directly, in
		// the same order the setters use.
		writeInt(context,AccountField.MYYXCOUNT,-1);
		myYxCount=-1;
		setKjCount(-1);
		setLabel("");
		setWorkYears("");
		setGoodNum("");
		setCompany("");
		setToken("");
	}


	public final String getUid() {
		return uid;
	}

	/**
	 * Like every setter here, writes to storage with commit, which finishes the write before
	 * returning, then updates the cached field and returns this so calls can be chained, e.g.
	 * setUid(id).setToken(t).
	 */
	public final PreferUserUtils setUid(String uid) {
		writeString(context, AccountField.UID,uid);
		
		this.uid = uid;
		return this;
	}
	
	public final PreferUserUtils setToken(String token) {
		writeString(context, AccountField.TOKEN,token);
		
		this.token = token;
		return this;
	}
	
	public final PreferUserUtils setLabel(String label) {
		writeString(context, AccountField.LABLE,label);
		
		
		this.label = label;
		return this;
	}

	/**
	 * Any value other than 1 counts as not official, including the -1 that reset writes and that
	 * an unsaved key reads as.
	 */
	public final boolean isOfficial() {
		// 官方用户0:否 1:是
		return official == 1;
	}

	public final String getTelephoneNum() {
		return telephoneNum;
	}

	public final PreferUserUtils setTelephoneNum(String telephoneNum) {
		writeString(context, AccountField.TELPHONE_NUM,telephoneNum);
		this.telephoneNum = telephoneNum;
		return this;
	}

	public final String getName() {
		return name;
	}

	public final PreferUserUtils setName(String name) {
		writeString(context, AccountField.NAME,name);
		this.name = name;
		return this;
	}


	public final PreferUserUtils setRank(int rank) {
		writeInt(context, AccountField.RANK,rank);
		this.rank = rank;
		return this;
	}

	public final PreferUserUtils setCredit(String credit) {
		writeString(context, AccountField.CREDIT,credit);
		this.credit = credit;
		return this;
	}


	public final String getSex() {
		return sex;
	}

	public final PreferUserUtils setSex(String sex) {
		writeString(context, AccountField.SEX,sex);
		this.sex = sex;
		return this;
	}

	public final String getInviteCode() {
		return inviteCode;
	}

	public final PreferUserUtils setInviteCode(String inviteCode) {
		writeString(context, AccountField.INVITECODE,inviteCode);
		this.inviteCode = inviteCode;
		return this;
	}
	public final String getFaceUrl() {
		return faceUrl;
	}

	public final PreferUserUtils setFaceUrl(String faceUrl) {
		writeString(context, AccountField.FACE_URL,faceUrl);
		this.faceUrl = faceUrl;
		return this;
	}


	public final int getState() {
		return state;
	}

	public final PreferUserUtils setState(int state) {
		writeInt(context, AccountField.STATE,state);
		this.state = state;
		return this;
	}


	public final int getOfficial() {
		return official;
	}

	public final PreferUserUtils setOfficial(int official) {
		writeInt(context, AccountField.ISOFFICAL,official);
		this.official = official;
		return this;
	}


	public final PreferUserUtils setMyKjCount(int myKjCount) {
		writeInt(context, AccountField.MYKJCOUNT,myKjCount);
		this.myKjCount = myKjCount;
		return this;
	}

	public final PreferUserUtils setMyBkCount(int myBkCount) {
		writeInt(context, AccountField.MYBKCOUNT,myBkCount);
		this.myBkCount = myBkCount;
		return this;
	}

	
	public final String getWorkYears() {
		return workYears;
	}

	public final PreferUserUtils setWorkYears(String workYears) {
		writeString(context, AccountField.WORKYEARS,workYears);
		this.workYears = workYears;
		return this;
	}

	public final String getGoodNum() {
		return goodNum;
	}

	public final PreferUserUtils setGoodNum(String goodNum) {
		writeString(context, AccountField.GOODNUM,goodNum);
		this.goodNum = goodNum;
		return this;
	}

	public final int getKjCount() {
		return kjCount;
	}

	public final PreferUserUtils setKjCount(int kjCount) {
		writeInt(context, AccountField.KJCONUT,kjCount);
		this.kjCount = kjCount;
		return this;
	}

	public final String getCompany() {
		return company;
	}

	public final PreferUserUtils setCompany(String company) {
		writeString(context, AccountField.COMPANY,company);
		this.company = company;
		return this;
	}


	/**
	 * The AccountField constant's name() is the key, so UID is stored under "UID"; a missing key
	 * reads as "".
	 */
	public static String readString(Context context, AccountField field) {
		SharedPreferences read = context.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
		return read.getString(field.name(), "");
	}
	public static void writeString(Context context, AccountField field, String value) {
		context.getSharedPreferences("user_info", Activity.MODE_PRIVATE).edit().putString(field.name(), value).commit();
	}

	/**
	 * Private, so int values change only through this class's setters and reset.
	 */
	private static void writeInt(Context context, AccountField field, int value) {
		context.getSharedPreferences("user_info", Activity.MODE_PRIVATE).edit().putInt(field.name(), value).commit();
	}
	/**
	 * Missing int keys read as -1, which is also the value reset stores, so callers cannot tell a
	 * reset key from one never saved.
	 */
	public static int readInt(Context context, AccountField field) {
		SharedPreferences read = context.getSharedPreferences("user_info", Activity.MODE_PRIVATE);
		return read.getInt(field.name(), -1);
	}

	/**
	 * Constant names are the stored keys, so renaming a constant makes values saved under the old
	 * name unreadable through this class, while reordering constants has no effect.
	 */
	public enum AccountField {
		/**
		* 用户手机号码 
		*/ 
		TELPHONE_NUM,
		/**
		* 用户名字 
		*/ 
		NAME,
		
		/**
		* 用户ID 
		*/ 
		UID,
		
		/**
		* 用户标识
		*/ 
		TOKEN,
		/**
		* 用户等级 
		*/ 
		RANK,
		/**
		* 信用值
		*/ 
		CREDIT,
		/**
		*性别 
		*/ 
		SEX,
		/**
		* 用户推广码 
		*/ 
		INVITECODE,
		/**
		* 用户头像 
		*/ 
		FACE_URL,
		/**
		* 用户状态 
		*/ 
		STATE,
		/**
		* 是否是官方用户 
		*/ 
		ISOFFICAL,
		
		/**
		* 房源看见数量
		*/ 
		MYKJCOUNT,
		
		/**
		* 意向客户数量 
		*/ 
		MYYXCOUNT,
		
		/**
		* 保护用户数量
		*/ 
		MYBKCOUNT,
		
		/**
		* 当日看间房源报备数量
		*/ 
		KJCONUT,
		
		
		/**
		* 标签
		*/ 
		LABLE,
		/**
		* 从业年限
		*/ 
		WORKYEARS,
		/**
		* 擅长板块
		*/ 
		GOODNUM,
		
		/**
		 * 公司信息
		 */
		COMPANY;
	}
}

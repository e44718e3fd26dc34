/*
 * Holds one space's detail record as Gson parses it from JSON. Each annotated field takes the JSON
 * key named in its @SerializedName, and each unannotated field takes the key spelled like its Java
 * name under Gson's default naming. A small set of alias getters near the top returns the same
 * fields as the plain getters further down, so both names always give one value. Nested beans
 * carry share data, a rent-loan estimate, broker contact and location data, and a comparison bean
 * with area values and four average-price groups. Nothing is computed: every getter returns its
 * stored field, and a key missing from the JSON leaves a String or List null and an int 0.
 */
package com.dordator.modelc.api.home.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole record can go through Java object serialization, and every
 * nested type implements it too. Any List passed to a setter must itself be a serializable
 * implementation for that to succeed.
 */
public class SpaceDetailInfo implements Serializable {

    // 空间详情页读取的名称

    /**
     * 视频地址
     */
    public String getVideoUrl() {
        // Returns the same videoid field that getVideoid returns, so a setVideoid call changes
        // both results. It is null when the JSON had no videoid key.
        return videoid;
    }

    public String getVideoCoverUrl() {
        // Alias of getCoverurl, reading the one coverurl field.
        return coverurl;
    }

    /**
     * 1 可播放
     */
    public String getVideoStatus() {
        // vstate is a String, so a check against the value 1 must use equals with the string "1".
        // An absent key leaves null, which callers must handle before comparing.
        return vstate;
    }

    public String getArea() {
        // Reads spaceArea, the same field as getSpaceArea. The value is kept as text, so any
        // numeric use needs parsing by the caller.
        return spaceArea;
    }

    public String getDescription() {
        // Reads spaceContent, the same field getSpaceContent returns.
        return spaceContent;
    }

    public String getTags() {
        // tags has no @SerializedName, so Gson fills it from a JSON key spelled exactly tags. With
        // no setter in the class, only parsing sets it.
        return tags;
    }

    public String getAgentComment() {
        // agentComment is likewise filled from the key agentComment by field name, and outside
        // code can only read it.
        return agentComment;
    }

    @SerializedName("videoid")
    private String videoid;
    /**
     * 空间标签
     */
    private String tags;
    /**
     * 经纪人点评
     */
    private String agentComment;
    @SerializedName("coverurl")
    private String coverurl;
    @SerializedName("vstate")
    private String vstate;
    /**
     * isClaimed and the other int flags (is_auth, isPayed, showtel, isCollected, canClaim,
     * showWYTel) stay 0 when their key is missing or null, so a 0 cannot be told apart from an
     * absent key.
     */
    @SerializedName("isClaimed")
    private int isClaimed;
    @SerializedName("mobile")
    private String mobile;
    /**
     * unitPrice, monthlyRent, price and wyfee are Strings, each with its own unit String such as
     * unitPriceUnit. Display code joins them as text and must parse them for any arithmetic.
     */
    @SerializedName("unitPrice")
    private String unitPrice;
    @SerializedName("unitPriceUnit")
    private String unitPriceUnit;
    /**
     * Parsed as an int: a missing key leaves 0, and a non-numeric value makes Gson throw a
     * JsonSyntaxException for the whole object.
     */
    @SerializedName("yixiang_type")
    private int yixiang_type;
    @SerializedName("monthlyRentUnit")
    private String monthlyRentUnit;
    @SerializedName("monthlyRent")
    private String monthlyRent;
    @SerializedName("face")
    private String face;
    @SerializedName("is_auth")
    private int is_auth;
    @SerializedName("status")
    private int status;
    @SerializedName("zstel")
    private String zstel;
    @SerializedName("isPayed")
    private int isPayed;
    @SerializedName("showtel")
    private int showtel;
    /**
     * share stays null when the key is missing, so callers must check it before reading the share
     * URL or image.
     */
    @SerializedName("share")
    private ShareBean share;
    @SerializedName("isCollected")
    private int isCollected;
    @SerializedName("function")
    private String function;
    /**
     * iscqz, iskongzhi, iszhuche and is_entertained are String flags, unlike the int flags above.
     * Comparisons against them need string values and equals.
     */
    @SerializedName("iscqz")
    private String iscqz;
    @SerializedName("most_powerful")
    private String most_powerful;
    @SerializedName("yetai")
    private String yetai;
    @SerializedName("leixing")
    private String leixing;
    @SerializedName("tzqd")
    private String tzqd;
    @SerializedName("ssyq")
    private String ssyq;
    @SerializedName("czyq")
    private String czyq;
    @SerializedName("cydw")
    private String cydw;
    /**
     * shjy, spts and lsjy are lists of strings in JSON array order. A missing key leaves the field
     * null rather than an empty list, and a JSON null element stays a null entry.
     */
    @SerializedName("shjy")
    private List<String> shjy;
    @SerializedName("spts")
    private List<String> spts;
    @SerializedName("lsjy")
    private List<String> lsjy;
    @SerializedName("zrtj")
    private String zrtj;
    @SerializedName("assignment_fee")
    private String assignment_fee;
    @SerializedName("iskongzhi")
    private String iskongzhi;
    /**
     * Separate from wuyefei further down. Each is read from its own key, and neither getter falls
     * back to the other.
     */
    @SerializedName("wyfee") //物业费
    private String wyfee;
    @SerializedName("wyfeeunit") //物业费单位
    private String wyfeeunit;
    @SerializedName("id")
    private int id;
    @SerializedName("typeid")
    private int typeid;
    @SerializedName("spaceName") //空间名称
    private String spaceName;
    @SerializedName("projectid")
    private int projectid;
    @SerializedName("projectName")
    private String projectName;
    /**
     * The Java name isEntertained differs from the JSON key is_entertained. Only this annotation
     * links them; without it the field would stay null.
     */
    @SerializedName("is_entertained")
    private String isEntertained;
    /**
     * Kept as the raw string sent; no date parsing happens here.
     */
    @SerializedName("senddate")
    private String senddate;
    @SerializedName("yixiang")
    private String yixiang;
    @SerializedName("attention")
    private int attention;
    @SerializedName("price")
    private String price;
    @SerializedName("spaceArea")
    private String spaceArea;
    @SerializedName("layer") //楼层
    private String layer;
    /**
     * inccosts holds boxed Integers. A null element in the JSON array becomes a null entry, which
     * throws a NullPointerException if unboxed to int.
     */
    @SerializedName("inccosts")
    private List<Integer> inccosts;
    @SerializedName("iszhuche")
    private String iszhuche;
    @SerializedName("clinch")
    private int clinch;
    /**
     * As with isEntertained, the annotation maps the camel-case field decState to the key
     * dec_state.
     */
    @SerializedName("dec_state")
    private String decState;
    @SerializedName("ground")
    private String ground;
    @SerializedName("kjpt")
    private String kjpt;
    @SerializedName("address") //详细地址
    private String address;
    /**
     * lat and lng arrive as strings and must be parsed by the caller. For example,
     * Double.parseDouble("31.2") gives 31.2, while an empty or non-numeric string throws
     * NumberFormatException.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("brokerid")
    private int brokerid;
    @SerializedName("spaceContent")
    private String spaceContent;
    @SerializedName("jgtime")
    private String jgtime;
    @SerializedName("afforest")
    private String afforest;
    @SerializedName("projectArea")
    private String projectArea;
    @SerializedName("structure")
    private String structure;
    @SerializedName("blocks")
    private String blocks;
    @SerializedName("ketinums")
    private String ketinums;
    @SerializedName("huotinums")
    private String huotinums;
    @SerializedName("storeyheight")
    private String storeyheight;
    @SerializedName("wygs")
    private String wygs;
    @SerializedName("wuyefei")
    private String wuyefei;
    @SerializedName("carport")
    private String carport;
    @SerializedName("cnfs")
    private String cnfs;
    @SerializedName("ktlx")
    private String ktlx;
    @SerializedName("pressure")
    private String pressure;
    @SerializedName("canClaim")
    private int canClaim;
    @SerializedName("rzqy")
    private String rzqy;
    @SerializedName("projectContent")
    private String projectContent;
    /**
     * rentLoan stays null if the key is missing. Its bean pairs each amount with a unit string.
     */
    @SerializedName("rentLoan")
    private RentLoanBean rentLoan;
    @SerializedName("priceUnit")
    private String priceUnit;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @SerializedName("stationRange")
    private String stationRange;
    @SerializedName("areaUnit")
    private String areaUnit;
    @SerializedName("occupancyStatus")
    private String occupancyStatus;
    @SerializedName("showWYTel")
    private int showWYTel;
    /**
     * brokerInfo is a static nested bean, so it needs no outer instance. It is null when the key
     * is absent.
     */
    @SerializedName("brokerInfo")
    private BrokerInfoBean brokerInfo;
    @SerializedName("place")
    private String place;
    /**
     * projectComparison is null when the key is absent. Each of its inner groups can also be null
     * on its own, so every level needs its own check.
     */
    @SerializedName("projectComparison")
    private ProjectComparisonBean projectComparison;
    @SerializedName("metro")
    private String metro;
    @SerializedName("rank")
    private String rank;
    @SerializedName("collectCount")
    private int collectCount;
    /**
     * Strings in JSON array order; null rather than empty when the key is missing.
     */
    @SerializedName("slideshow")
    private List<String> slideshow;


    /**
     * Each plain getter and setter below reads or writes one field with no checks. A setter
     * accepts null and overwrites whatever Gson parsed.
     */
    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getVstate() {
        return vstate;
    }

    public void setVstate(String vstate) {
        this.vstate = vstate;
    }

    public int getIsClaimed() {
        return isClaimed;
    }

    public void setIsClaimed(int isClaimed) {
        this.isClaimed = isClaimed;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitPriceUnit() {
        return unitPriceUnit;
    }

    public void setUnitPriceUnit(String unitPriceUnit) {
        this.unitPriceUnit = unitPriceUnit;
    }

    /**
     * Getter names such as getIsAuth do not match their snake_case fields. Gson reads fields
     * directly, so these names matter only to callers.
     */
    public int getYixiang_type() {
        return yixiang_type;
    }

    /**
     * The setter is spelled setYixiangType while its getter keeps the underscore; both act on
     * yixiang_type.
     */
    public void setYixiangType(int yixiang_type) {
        this.yixiang_type = yixiang_type;
    }

    public String getMonthlyRentUnit() {
        return monthlyRentUnit;
    }

    public void setMonthlyRentUnit(String monthlyRentUnit) {
        this.monthlyRentUnit = monthlyRentUnit;
    }

    public String getMonthlyRent() {
        return monthlyRent;
    }

    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getIsAuth() {
        return is_auth;
    }

    public void setIsAuth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getZstel() {
        return zstel;
    }

    public void setZstel(String zstel) {
        this.zstel = zstel;
    }

    public int getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(int isPayed) {
        this.isPayed = isPayed;
    }

    public int getShowtel() {
        return showtel;
    }

    public void setShowtel(int showtel) {
        this.showtel = showtel;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getIscqz() {
        return iscqz;
    }

    public void setIscqz(String iscqz) {
        this.iscqz = iscqz;
    }

    public String getMost_powerful() {
        return most_powerful;
    }

    /**
     * setMostPowerful writes the most_powerful field that getMost_powerful reads, despite the
     * different spelling.
     */
    public void setMostPowerful(String most_powerful) {
        this.most_powerful = most_powerful;
    }

    public String getYetai() {
        return yetai;
    }

    public void setYetai(String yetai) {
        this.yetai = yetai;
    }

    public String getLeixing() {
        return leixing;
    }

    public void setLeixing(String leixing) {
        this.leixing = leixing;
    }

    public String getTzqd() {
        return tzqd;
    }

    public void setTzqd(String tzqd) {
        this.tzqd = tzqd;
    }

    public String getSsyq() {
        return ssyq;
    }

    public void setSsyq(String ssyq) {
        this.ssyq = ssyq;
    }

    public String getCzyq() {
        return czyq;
    }

    public void setCzyq(String czyq) {
        this.czyq = czyq;
    }

    public String getCydw() {
        return cydw;
    }

    public void setCydw(String cydw) {
        this.cydw = cydw;
    }

    public List<String> getShjy() {
        return shjy;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getShjy.
     */
    public void setShjy(List<String> shjy) {
        this.shjy = shjy;
    }

    public List<String> getSpts() {
        return spts;
    }

    public void setSpts(List<String> spts) {
        this.spts = spts;
    }

    public List<String> getLsjy() {
        return lsjy;
    }

    public void setLsjy(List<String> lsjy) {
        this.lsjy = lsjy;
    }

    public String getZrtj() {
        return zrtj;
    }

    public void setZrtj(String zrtj) {
        this.zrtj = zrtj;
    }

    public String getAssignment_fee() {
        return assignment_fee;
    }

    /**
     * setAssignmentFee writes the assignment_fee field that getAssignment_fee reads.
     */
    public void setAssignmentFee(String assignment_fee) {
        this.assignment_fee = assignment_fee;
    }

    public String getIskongzhi() {
        return iskongzhi;
    }

    public void setIskongzhi(String iskongzhi) {
        this.iskongzhi = iskongzhi;
    }

    public String getWyfee() {
        return wyfee;
    }

    public void setWyfee(String wyfee) {
        this.wyfee = wyfee;
    }

    public String getWyfeeunit() {
        return wyfeeunit;
    }

    public void setWyfeeunit(String wyfeeunit) {
        this.wyfeeunit = wyfeeunit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public int getProjectid() {
        return projectid;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getIsEntertained() {
        return isEntertained;
    }

    public void setIsEntertained(String isEntertained) {
        this.isEntertained = isEntertained;
    }

    public String getSenddate() {
        return senddate;
    }

    public void setSenddate(String senddate) {
        this.senddate = senddate;
    }

    public String getYixiang() {
        return yixiang;
    }

    public void setYixiang(String yixiang) {
        this.yixiang = yixiang;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Same field as the getArea alias near the top.
     */
    public String getSpaceArea() {
        return spaceArea;
    }

    public void setSpaceArea(String spaceArea) {
        this.spaceArea = spaceArea;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this record.
     */
    public List<Integer> getInccosts() {
        return inccosts;
    }

    public void setInccosts(List<Integer> inccosts) {
        this.inccosts = inccosts;
    }

    public String getIszhuche() {
        return iszhuche;
    }

    public void setIszhuche(String iszhuche) {
        this.iszhuche = iszhuche;
    }

    public int getClinch() {
        return clinch;
    }

    public void setClinch(int clinch) {
        this.clinch = clinch;
    }

    public String getDecState() {
        return decState;
    }

    public void setDecState(String decState) {
        this.decState = decState;
    }

    public String getGround() {
        return ground;
    }

    public void setGround(String ground) {
        this.ground = ground;
    }

    public String getKjpt() {
        return kjpt;
    }

    public void setKjpt(String kjpt) {
        this.kjpt = kjpt;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getBrokerid() {
        return brokerid;
    }

    public void setBrokerid(int brokerid) {
        this.brokerid = brokerid;
    }

    /**
     * Same field as the getDescription alias near the top.
     */
    public String getSpaceContent() {
        return spaceContent;
    }

    public void setSpaceContent(String spaceContent) {
        this.spaceContent = spaceContent;
    }

    public String getJgtime() {
        return jgtime;
    }

    public void setJgtime(String jgtime) {
        this.jgtime = jgtime;
    }

    public String getAfforest() {
        return afforest;
    }

    public void setAfforest(String afforest) {
        this.afforest = afforest;
    }

    public String getProjectArea() {
        return projectArea;
    }

    public void setProjectArea(String projectArea) {
        this.projectArea = projectArea;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getBlocks() {
        return blocks;
    }

    public void setBlocks(String blocks) {
        this.blocks = blocks;
    }

    public String getKetinums() {
        return ketinums;
    }

    public void setKetinums(String ketinums) {
        this.ketinums = ketinums;
    }

    public String getHuotinums() {
        return huotinums;
    }

    public void setHuotinums(String huotinums) {
        this.huotinums = huotinums;
    }

    public String getStoreyheight() {
        return storeyheight;
    }

    public void setStoreyheight(String storeyheight) {
        this.storeyheight = storeyheight;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getWygs() {
        return wygs;
    }

    public void setWygs(String wygs) {
        this.wygs = wygs;
    }

    /**
     * wuyefei is a distinct field from wyfee, so setting one does not change the other.
     */
    public String getWuyefei() {
        return wuyefei;
    }

    public void setWuyefei(String wuyefei) {
        this.wuyefei = wuyefei;
    }

    public String getCarport() {
        return carport;
    }

    public void setCarport(String carport) {
        this.carport = carport;
    }

    public String getCnfs() {
        return cnfs;
    }

    public void setCnfs(String cnfs) {
        this.cnfs = cnfs;
    }

    public String getKtlx() {
        return ktlx;
    }

    public void setKtlx(String ktlx) {
        this.ktlx = ktlx;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public int getCanClaim() {
        return canClaim;
    }

    public void setCanClaim(int canClaim) {
        this.canClaim = canClaim;
    }

    public String getRzqy() {
        return rzqy;
    }

    public void setRzqy(String rzqy) {
        this.rzqy = rzqy;
    }

    public String getProjectContent() {
        return projectContent;
    }

    public void setProjectContent(String projectContent) {
        this.projectContent = projectContent;
    }

    public RentLoanBean getRentLoan() {
        return rentLoan;
    }

    public void setRentLoan(RentLoanBean rentLoan) {
        this.rentLoan = rentLoan;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getStationRange() {
        return stationRange;
    }

    public void setStationRange(String stationRange) {
        this.stationRange = stationRange;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public String getOccupancyStatus() {
        return occupancyStatus;
    }

    public void setOccupancyStatus(String occupancyStatus) {
        this.occupancyStatus = occupancyStatus;
    }

    /**
     * Unlike the String showTel400 in BrokerInfoBean, this flag is an int, so the two are checked
     * differently.
     */
    public int getShowWYTel() {
        return showWYTel;
    }

    public void setShowWYTel(int showWYTel) {
        this.showWYTel = showWYTel;
    }

    public BrokerInfoBean getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(BrokerInfoBean brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public ProjectComparisonBean getProjectComparison() {
        return projectComparison;
    }

    public void setProjectComparison(ProjectComparisonBean projectComparison) {
        this.projectComparison = projectComparison;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public List<String> getSlideshow() {
        return slideshow;
    }

    public void setSlideshow(List<String> slideshow) {
        this.slideshow = slideshow;
    }



    /**
     * Not static, so creating one in Java needs an enclosing SpaceDetailInfo, as in outer.new
     * ShareBean(). Each instance keeps a reference to that outer object, which Java serialization
     * writes along with it.
     */
    public class ShareBean implements Serializable {

        public String getImageUrl() {
            // getImageUrl and getImg both return img, and getUrl and getShareUrl both return
            // shareUrl, so either name gives the same value.
            return img;
        }

        public String getUrl() {
            return shareUrl;
        }

        @SerializedName("shareUrl")
        private String shareUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("img")
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

    }

    /**
     * Pairs each loan or rent amount with a unit string. canLoan and houseRent are ints, while
     * monthlyPayments and timeLimit are Strings.
     */
    public static class RentLoanBean implements Serializable {

        /**
         * 可贷金额
         */
        public int getLoanAmount() {
            // Returns canLoan, the same int as getCanLoan. A 0 result means either a zero amount
            // or a missing key.
            return canLoan;
        }

        public String getLoanAmountUnit() {
            // Alias of getCanLoanUnit over the canLoanUnit field.
            return canLoanUnit;
        }

        public String getMonthlyPayment() {
            // Returns monthlyPayments as text, unlike the int loan amount, so the two need
            // different handling when shown together.
            return monthlyPayments;
        }

        public String getMonthlyPaymentUnit() {
            return monthlyPaymentsUnit;
        }

        /**
         * houseRent and canLoan are parsed as ints, so a decimal such as 1200.5 in the JSON makes
         * Gson throw instead of rounding, while 1200 parses to 1200.
         */
        @SerializedName("houseRent")
        private int houseRent;
        @SerializedName("houseRentUnit")
        private String houseRentUnit;
        @SerializedName("canLoan")
        private int canLoan;
        @SerializedName("canLoanUnit")
        private String canLoanUnit;
        @SerializedName("timeLimit")
        private String timeLimit;
        @SerializedName("monthlyPayments")
        private String monthlyPayments;
        @SerializedName("monthlyPaymentsUnit")
        private String monthlyPaymentsUnit;

        public int getHouseRent() {
            return houseRent;
        }

        /**
         * Setters here store values without validation; a negative amount is accepted as is.
         */
        public void setHouseRent(int houseRent) {
            this.houseRent = houseRent;
        }

        public String getHouseRentUnit() {
            return houseRentUnit;
        }

        public void setHouseRentUnit(String houseRentUnit) {
            this.houseRentUnit = houseRentUnit;
        }

        public int getCanLoan() {
            return canLoan;
        }

        public void setCanLoan(int canLoan) {
            this.canLoan = canLoan;
        }

        public String getCanLoanUnit() {
            return canLoanUnit;
        }

        public void setCanLoanUnit(String canLoanUnit) {
            this.canLoanUnit = canLoanUnit;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public String getMonthlyPayments() {
            return monthlyPayments;
        }

        public void setMonthlyPayments(String monthlyPayments) {
            this.monthlyPayments = monthlyPayments;
        }

        public String getMonthlyPaymentsUnit() {
            return monthlyPaymentsUnit;
        }

        public void setMonthlyPaymentsUnit(String monthlyPaymentsUnit) {
            this.monthlyPaymentsUnit = monthlyPaymentsUnit;
        }
    }

    public static class BrokerInfoBean implements Serializable {
        /**
         * 导航目的地：名称与 "纬度,经度" 坐标
         */
        private String name;
        /**
         * The coordinates come as one String, and the caller must split them on the comma and
         * parse each part. For example, "31.2,121.5" gives latitude 31.2 and longitude 121.5.
         */
        private String location;

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }


        @SerializedName("tel400")
        private String tel400;
        /**
         * showTel400 is a String, unlike the int showtel and showWYTel flags of the outer class,
         * so checks on it must compare strings.
         */
        @SerializedName("showTel400")
        private String showTel400;

        public String getShowTel400() {
            return showTel400;
        }

        public void setShowTel400(String showTel400) {
            this.showTel400 = showTel400;
        }

        public String getTel400() {
            return tel400;
        }

        public void setTel400(String tel400) {
            this.tel400 = tel400;
        }
    }

    public static class ProjectComparisonBean implements Serializable {
        /**
         * 建筑面积、使用面积、得房率
         */
        private ValueBean buildingArea;
        private ValueBean usableArea;
        private ValueBean efficiencyRate;

        public ValueBean getBuildingArea() {
            return buildingArea;
        }

        public ValueBean getUsableArea() {
            return usableArea;
        }

        public ValueBean getEfficiencyRate() {
            return efficiencyRate;
        }

        /**
         * Wraps one String under the key value, so reading a figure takes two null checks: one for
         * the bean and one for its value.
         */
        public static class ValueBean implements Serializable {
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }


        /**
         * The JSON key is capitalized as Unit, so a lowercase unit key in the JSON would leave
         * this field null.
         */
        @SerializedName("Unit")
        private UnitBean Unit;
        /**
         * project, district, business and max each read the same two keys, zuAvgPrice and
         * shouAvgPrice, into four separate classes of identical shape. A value read into one never
         * affects another.
         */
        @SerializedName("project")
        private ProjectBean project;
        @SerializedName("district")
        private DistrictBean district;
        @SerializedName("business")
        private BusinessBean business;
        @SerializedName("max")
        private MaxBean max;

        public UnitBean getUnit() {
            return Unit;
        }

        public void setUnit(UnitBean unit) {
            // No this. is needed because the parameter unit and the field Unit differ in case,
            // which Java treats as different names.
            Unit = unit;
        }

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public DistrictBean getDistrict() {
            return district;
        }

        public void setDistrict(DistrictBean district) {
            this.district = district;
        }

        public BusinessBean getBusiness() {
            return business;
        }

        public void setBusiness(BusinessBean business) {
            this.business = business;
        }

        public MaxBean getMax() {
            return max;
        }

        public void setMax(MaxBean max) {
            this.max = max;
        }

        /**
         * getRentUnit returns zuPriceUnit and getSaleUnit returns shouPriceUnit, each the same
         * field as the matching plain getter below.
         */
        public static class UnitBean implements Serializable{

            public String getRentUnit() {
                return zuPriceUnit;
            }

            public String getSaleUnit() {
                return shouPriceUnit;
            }

            @SerializedName("zuPriceUnit")
            private String zuPriceUnit;
            @SerializedName("shouPriceUnit")
            private String shouPriceUnit;

            public String getZuPriceUnit() {
                return zuPriceUnit;
            }

            public void setZuPriceUnit(String zuPriceUnit) {
                this.zuPriceUnit = zuPriceUnit;
            }

            public String getShouPriceUnit() {
                return shouPriceUnit;
            }

            public void setShouPriceUnit(String shouPriceUnit) {
                this.shouPriceUnit = shouPriceUnit;
            }
        }

        /**
         * Same two String fields as DistrictBean, BusinessBean and MaxBean, but a change to one
         * class's keys does not carry over to the others.
         */
        public static class ProjectBean implements Serializable{

            @SerializedName("zuAvgPrice")
            private String zuAvgPrice;
            /**
             * Both averages are text, so comparing prices across the four groups needs parsing by
             * the caller.
             */
            @SerializedName("shouAvgPrice")
            private String shouAvgPrice;

            public String getZuAvgPrice() {
                return zuAvgPrice;
            }

            public void setZuAvgPrice(String zuAvgPrice) {
                this.zuAvgPrice = zuAvgPrice;
            }

            public String getShouAvgPrice() {
                return shouAvgPrice;
            }

            public void setShouAvgPrice(String shouAvgPrice) {
                this.shouAvgPrice = shouAvgPrice;
            }
        }

        /**
         * Identical in shape to ProjectBean; filled from the district key.
         */
        public static class DistrictBean implements Serializable{

            @SerializedName("zuAvgPrice")
            private String zuAvgPrice;
            @SerializedName("shouAvgPrice")
            private String shouAvgPrice;

            public String getZuAvgPrice() {
                return zuAvgPrice;
            }

            public void setZuAvgPrice(String zuAvgPrice) {
                this.zuAvgPrice = zuAvgPrice;
            }

            public String getShouAvgPrice() {
                return shouAvgPrice;
            }

            public void setShouAvgPrice(String shouAvgPrice) {
                this.shouAvgPrice = shouAvgPrice;
            }
        }

        /**
         * Identical in shape to ProjectBean; filled from the business key.
         */
        public static class BusinessBean implements Serializable{

            @SerializedName("zuAvgPrice")
            private String zuAvgPrice;
            @SerializedName("shouAvgPrice")
            private String shouAvgPrice;

            public String getZuAvgPrice() {
                return zuAvgPrice;
            }

            public void setZuAvgPrice(String zuAvgPrice) {
                this.zuAvgPrice = zuAvgPrice;
            }

            public String getShouAvgPrice() {
                return shouAvgPrice;
            }

            public void setShouAvgPrice(String shouAvgPrice) {
                this.shouAvgPrice = shouAvgPrice;
            }
        }

        /**
         * Identical in shape to ProjectBean; filled from the max key.
         */
        public static class MaxBean implements Serializable{

            @SerializedName("zuAvgPrice")
            private String zuAvgPrice;
            @SerializedName("shouAvgPrice")
            private String shouAvgPrice;

            public String getZuAvgPrice() {
                return zuAvgPrice;
            }

            public void setZuAvgPrice(String zuAvgPrice) {
                this.zuAvgPrice = zuAvgPrice;
            }

            public String getShouAvgPrice() {
                return shouAvgPrice;
            }

            public void setShouAvgPrice(String shouAvgPrice) {
                this.shouAvgPrice = shouAvgPrice;
            }
        }
    }
}

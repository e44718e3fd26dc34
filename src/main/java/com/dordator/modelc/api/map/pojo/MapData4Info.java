/*
 * Models one map response that Gson fills from six groups: independent shops, offices and
 * factories, and shop, office and factory buildings. Each group is a DataEntity holding a stored
 * total and a list of ListDataEntity items, all of the same shape. An item mixes fields parsed
 * from JSON with the client-side flags markerType and isBulle. An item's broker_info is parsed
 * into the BrokerInfoBean type declared in MapData5Info, so both responses share that shape.
 */
package com.dordator.modelc.api.map.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MapData4Info implements Serializable{

	private DataEntity independentShops;
	private DataEntity independentOffices;
	private DataEntity independentFactories;
	private DataEntity officeBuildings;
	private DataEntity shopBuildings;
	private DataEntity factoryBuildings;

	public void setIndependentShops(DataEntity independentShops) {
		this.independentShops = independentShops;
	}

	/**
	 * The getter names do not match the setters (getShopIndependents against setIndependentShops).
	 * Gson reads and writes the field directly and uses neither.
	 */
	public DataEntity getShopIndependents() {
		return independentShops;
	}

	public DataEntity getOfficeIndependents() {
		return independentOffices;
	}

	public void setIndependentOffices(DataEntity independentOffices) {
		this.independentOffices = independentOffices;
	}

	public DataEntity getFactoryIndependents() {
		return independentFactories;
	}

	public void setIndependentFactories(DataEntity independentFactories) {
		this.independentFactories = independentFactories;
	}

	/**
	 * The three building groups are exposed as "Projects", so getOfficeProjects returns what
	 * setOfficeBuildings stored.
	 */
	public DataEntity getOfficeProjects() {
		return officeBuildings;
	}

	public void setOfficeBuildings(DataEntity officeBuildings) {
		this.officeBuildings = officeBuildings;
	}

	public DataEntity getShopProjects() {
		return shopBuildings;
	}

	public void setShopBuildings(DataEntity shopBuildings) {
		this.shopBuildings = shopBuildings;
	}

	public DataEntity getFactoryProjects() {
		return factoryBuildings;
	}

	public void setFactoryBuildings(DataEntity factoryBuildings) {
		this.factoryBuildings = factoryBuildings;
	}

	/**
	 * As a non-static inner class, each DataEntity keeps a reference to an enclosing MapData4Info.
	 * Java serialization writes that outer object together with the group.
	 */
	public class DataEntity implements Serializable{

		/**
		 * Total is a stored count, not listData.size(), and nothing here keeps the two equal.
		 */
		private int total;
		private List<ListDataEntity> listData;

		public void setTotal(int total) {
			this.total = total;
		}

		public void setListData(List<ListDataEntity> listData) {
			this.listData = listData;
		}

		public int getTotal() {
			return total;
		}

		/**
		 * Returns the list field itself, so changing the returned list changes this group. The
		 * value is null when the listData key was absent.
		 */
		public List<ListDataEntity> getList() {
			return listData;
		}

		/**
		 * One map item; the same class is used for the items of all six groups, whether they are
		 * independent units or buildings.
		 */
		public class ListDataEntity implements Serializable{

			/**
			 * 项目类型（3 为独栋）
			 */
			private int projectType;
			/**
			 * 地图上画成的标记：1 独栋 2 项目（客户端设置，不来自接口）
			 */
			private transient int markerType;

			public int getProjectType() {
				return projectType;
			}

			public void setProjectType(int projectType) {
				this.projectType = projectType;
			}

			/**
			 * MarkerType is transient, so both Gson and Java serialization skip it. After parsing
			 * or deserializing it reads 0 until setMarkerType is called.
			 */
			public int getMarkerType() {
				return markerType;
			}

			public void setMarkerType(int markerType) {
				this.markerType = markerType;
			}

			/**
			 * 空置套数
			 */
			public int getVacantCount() {
				// Returns free_space_count, the same value that getFreeSpaceCount returns.
				return free_space_count;
			}

			/**
			 * IsBulle starts false and changes through setBubbleShown. It is not transient, so
			 * unlike markerType it survives Java serialization. Gson would also fill it from an
			 * isBulle key.
			 */
			private boolean isBulle = false;
			private int id;
			private String lat;
			private String lng;
			/**
			 * Area here is an int, whereas the building item in MapData5Info keeps area as a
			 * String, so the same key is parsed differently in the two responses.
			 */
			private int area;
			private String title;
			private int senddate;
			private String litpic;
			private int space_weight;
			private int have_block;
			private String mapimg;

			/**
			 * Both prices are stored as strings in the form received, and nothing here parses
			 * them.
			 */
			private String rent_price;
			private String sell_price;
			private int free_space_count;
			/**
			 * Space_count is a String, while free_space_count beside it is an int.
			 */
			private String space_count;

			private int custom;

			private String address;
			private int arcrank;
			private int business;
			private String business_name;
			private int clinch;
			private int dec_state;
			private String dec_state_name;
			private int distance_info;
			private int dutyid;
			private String featureId;
			private String feature_name;
			private int iskongzhi;
			private String line_name;
			private int line_num;
			/**
			 * Location (a list) and locations (one string) are separate keys, and neither is
			 * derived from the other here.
			 */
			private List<String> location;
			private String locations;
			private int metro_station;
			private String metro_station_name;
			private int needauth;
			private int place1;
			private String place1Name;
			private String place1Pinyin;
			private int place2;
			private String place2Name;
			private String place2Pinyin;
			private int place3;
			private String place3Name;
			private String place3Pinyin;
			private String price;
			private int priceunit;
			private String projectTitle;
			private int projectid;
			private int refresh_time;
			private int state;
			private String subway_station_name;
			private int tillkong;
			private String tillkong_name;
			private String trueprice;
			private String type_name;
			private int typeid;
			private int yixiang;
			private String yixiang_name;

			public String getZstel() {
				return zstel;
			}

			public void setZstel(String zstel) {
				this.zstel = zstel;
			}

			public int getShowtel() {
				return showtel;
			}

			public void setShowtel(int showtel) {
				this.showtel = showtel;
			}

			@SerializedName("zstel")
			private String zstel;

			@SerializedName("showtel")
			private int showtel;

			@SerializedName("isPayed")
			private int isPayed;

			/**
			 * The broker_info object is parsed into MapData5Info's BrokerInfoBean. That bean also
			 * holds title, latitude and longitude, which it fills only from keys inside
			 * broker_info.
			 */
			@SerializedName("broker_info")
			private MapData5Info.DataEntity.ListDataEntity.BrokerInfoBean brokerInfo;

			public int getIsPayed() {
				return isPayed;
			}

			public void setIsPayed(int isPayed) {
				this.isPayed = isPayed;
			}

			public MapData5Info.DataEntity.ListDataEntity.BrokerInfoBean getBrokerInfo() {
				return brokerInfo;
			}

			public void setBrokerInfo(MapData5Info.DataEntity.ListDataEntity.BrokerInfoBean brokerInfo) {
				this.brokerInfo = brokerInfo;
			}

			/**
			 * Returns have_block; the matching setter is named setHaveBlock.
			 */
			public int getBuildingCount() {
				return have_block;
			}

			public void setHaveBlock(int have_block) {
				this.have_block = have_block;
			}

			public String getMapimg() {
				return mapimg;
			}

			public void setMapimg(String mapimg) {
				this.mapimg = mapimg;
			}

			public String getRentPrice() {
				return rent_price;
			}

			public void setRentPrice(String rent_price) {
				this.rent_price = rent_price;
			}

			public String getSellPrice() {
				return sell_price;
			}

			public void setSellPrice(String sell_price) {
				this.sell_price = sell_price;
			}

			public String getSpaceCount() {
				return space_count;
			}

			public void setSpaceCount(String space_count) {
				this.space_count = space_count;
			}

			/**
			 * Reads the isBulle flag that setBubbleShown writes.
			 */
			public boolean isBubbleShown() {
				return isBulle;
			}

			public void setBubbleShown(boolean bulle) {
				isBulle = bulle;
			}

			public int getCustom() {
				return custom;
			}

			public void setCustom(int custom) {
				this.custom = custom;
			}

			/**
			 * Same field as getVacantCount, so setFreeSpaceCount changes both results.
			 */
			public int getFreeSpaceCount() {
				return free_space_count;
			}

			public void setFreeSpaceCount(int free_space_count) {
				this.free_space_count = free_space_count;
			}

			/**
			 * Each camelCase setter from here on writes the snake_case field of the same meaning;
			 * for example, setTypeName stores into type_name.
			 */
			public void setTypeName(String type_name) {
				this.type_name = type_name;
			}

			public void setDecStateName(String dec_state_name) {
				this.dec_state_name = dec_state_name;
			}

			public void setRefreshTime(int refresh_time) {
				this.refresh_time = refresh_time;
			}

			public void setArcrank(int arcrank) {
				this.arcrank = arcrank;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public void setPriceunit(int priceunit) {
				this.priceunit = priceunit;
			}

			public void setLineName(String line_name) {
				this.line_name = line_name;
			}

			public void setTypeid(int typeid) {
				this.typeid = typeid;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setState(int state) {
				this.state = state;
			}

			public void setLat(String lat) {
				this.lat = lat;
			}

			public void setPlace3Name(String place3Name) {
				this.place3Name = place3Name;
			}

			public void setArea(int area) {
				this.area = area;
			}

			public void setClinch(int clinch) {
				this.clinch = clinch;
			}

			public void setBusinessName(String business_name) {
				this.business_name = business_name;
			}

			public void setNeedauth(int needauth) {
				this.needauth = needauth;
			}

			public void setLng(String lng) {
				this.lng = lng;
			}

			public void setFeatureName(String feature_name) {
				this.feature_name = feature_name;
			}

			public void setPlace2Name(String place2Name) {
				this.place2Name = place2Name;
			}

			public void setPlace3(int place3) {
				this.place3 = place3;
			}

			public void setPlace1(int place1) {
				this.place1 = place1;
			}

			public void setDistanceInfo(int distance_info) {
				this.distance_info = distance_info;
			}

			public void setTillkong(int tillkong) {
				this.tillkong = tillkong;
			}

			public void setPlace2(int place2) {
				this.place2 = place2;
			}

			public void setPlace1Pinyin(String place1Pinyin) {
				this.place1Pinyin = place1Pinyin;
			}

			public void setPlace1Name(String place1Name) {
				this.place1Name = place1Name;
			}

			public void setDutyid(int dutyid) {
				this.dutyid = dutyid;
			}

			public void setTrueprice(String trueprice) {
				this.trueprice = trueprice;
			}

			public void setIskongzhi(int iskongzhi) {
				this.iskongzhi = iskongzhi;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public void setMetroStationName(String metro_station_name) {
				this.metro_station_name = metro_station_name;
			}

			public void setMetroStation(int metro_station) {
				this.metro_station = metro_station;
			}

			public void setTillkongName(String tillkong_name) {
				this.tillkong_name = tillkong_name;
			}

			public void setDecState(int dec_state) {
				this.dec_state = dec_state;
			}

			public void setSenddate(int senddate) {
				this.senddate = senddate;
			}

			public void setLitpic(String litpic) {
				this.litpic = litpic;
			}

			public void setProjectid(int projectid) {
				this.projectid = projectid;
			}

			public void setFeatureId(String featureId) {
				this.featureId = featureId;
			}

			public void setProjectTitle(String projectTitle) {
				this.projectTitle = projectTitle;
			}

			public void setPlace2Pinyin(String place2Pinyin) {
				this.place2Pinyin = place2Pinyin;
			}

			public void setYixiangName(String yixiang_name) {
				this.yixiang_name = yixiang_name;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public void setBusiness(int business) {
				this.business = business;
			}

			public void setLineNum(int line_num) {
				this.line_num = line_num;
			}

			public void setPlace3Pinyin(String place3Pinyin) {
				this.place3Pinyin = place3Pinyin;
			}

			public void setSpaceWeight(int space_weight) {
				this.space_weight = space_weight;
			}

			public void setYixiang(int yixiang) {
				this.yixiang = yixiang;
			}

			public void setLocations(String locations) {
				this.locations = locations;
			}

			public void setLocation(List<String> location) {
				this.location = location;
			}

			public void setSubwayStationName(String subway_station_name) {
				this.subway_station_name = subway_station_name;
			}

			public String getTypeName() {
				return type_name;
			}

			public String getDecStateName() {
				return dec_state_name;
			}

			public int getRefreshTime() {
				return refresh_time;
			}

			public int getArcrank() {
				return arcrank;
			}

			public String getPrice() {
				return price;
			}

			public int getPriceunit() {
				return priceunit;
			}

			public String getLineName() {
				return line_name;
			}

			/**
			 * Returns typeid under a differently cased name; the setter is setTypeid.
			 */
			public int getTypeId() {
				return typeid;
			}

			public int getId() {
				return id;
			}

			public int getState() {
				return state;
			}

			public String getLat() {
				return lat;
			}

			public String getPlace3Name() {
				return place3Name;
			}

			public int getArea() {
				return area;
			}

			public int getClinch() {
				return clinch;
			}

			public String getBusinessName() {
				return business_name;
			}

			public int getNeedauth() {
				return needauth;
			}

			public String getLng() {
				return lng;
			}

			public String getFeatureName() {
				return feature_name;
			}

			public String getPlace2Name() {
				return place2Name;
			}

			public int getPlace3() {
				return place3;
			}

			public int getPlace1() {
				return place1;
			}

			public int getDistanceInfo() {
				return distance_info;
			}

			public int getTillkong() {
				return tillkong;
			}

			public int getPlace2() {
				return place2;
			}

			public String getPlace1Pinyin() {
				return place1Pinyin;
			}

			public String getPlace1Name() {
				return place1Name;
			}

			public int getDutyid() {
				return dutyid;
			}

			public String getTrueprice() {
				return trueprice;
			}

			public int getIskongzhi() {
				return iskongzhi;
			}

			public String getTitle() {
				return title;
			}

			public String getMetroStationName() {
				return metro_station_name;
			}

			public int getMetroStation() {
				return metro_station;
			}

			public String getTillkongName() {
				return tillkong_name;
			}

			public int getDecState() {
				return dec_state;
			}

			public int getSenddate() {
				return senddate;
			}

			public String getLitpic() {
				return litpic;
			}

			/**
			 * Returns projectid; the setter is setProjectid.
			 */
			public int getProjectId() {
				return projectid;
			}

			public String getFeatureId() {
				return featureId;
			}

			/**
			 * Returns projectTitle, which Gson fills from the key "projectTitle", not
			 * "projectName".
			 */
			public String getProjectName() {
				return projectTitle;
			}

			public String getPlace2Pinyin() {
				return place2Pinyin;
			}

			public String getYixiangName() {
				return yixiang_name;
			}

			public String getAddress() {
				return address;
			}

			public int getBusiness() {
				return business;
			}

			public int getLineNum() {
				return line_num;
			}

			public String getPlace3Pinyin() {
				return place3Pinyin;
			}

			public int getSpaceWeight() {
				return space_weight;
			}

			public int getYixiang() {
				return yixiang;
			}

			public String getLocations() {
				return locations;
			}

			/**
			 * Returns the list reference, which is null when the location key was missing.
			 */
			public List<String> getLocation() {
				return location;
			}

			public String getSubwayStationName() {
				return subway_station_name;
			}

			/**
			 * The broker fields here match MapData5Info's BrokerInfoBean except that this one has
			 * no title, latitude or longitude. Being an inner class, each instance keeps a
			 * reference to its ListDataEntity.
			 */
			public class BrokerInfoBean implements Serializable {
				@SerializedName("bid")
				private int bid;
				@SerializedName("truename")
				private String truename;
				@SerializedName("isfrozen")
				private int isfrozen;
				@SerializedName("face")
				private String face;
				@SerializedName("isofficial")
				private int isofficial;
				/**
				 * The phone keys are snake_case in JSON but are read through getPhoneMain and
				 * getPhoneNum.
				 */
				@SerializedName("phone_main")
				private String phone_main;
				@SerializedName("phone_num")
				private String phone_num;
				@SerializedName("rank")
				private String rank;
				/**
				 * Mobiles is held as a single String.
				 */
				@SerializedName("mobiles")
				private String mobiles;

				public int getBid() {
					return bid;
				}

				public void setBid(int bid) {
					this.bid = bid;
				}

				public String getTruename() {
					return truename;
				}

				public void setTruename(String truename) {
					this.truename = truename;
				}

				public int getIsfrozen() {
					return isfrozen;
				}

				public void setIsfrozen(int isfrozen) {
					this.isfrozen = isfrozen;
				}

				public String getFace() {
					return face;
				}

				public void setFace(String face) {
					this.face = face;
				}

				public int getIsofficial() {
					return isofficial;
				}

				public void setIsofficial(int isofficial) {
					this.isofficial = isofficial;
				}

				public String getPhoneMain() {
					return phone_main;
				}

				public void setPhoneMain(String phone_main) {
					this.phone_main = phone_main;
				}

				public String getPhoneNum() {
					return phone_num;
				}

				public void setPhoneNum(String phone_num) {
					this.phone_num = phone_num;
				}

				public String getRank() {
					return rank;
				}

				public void setRank(String rank) {
					this.rank = rank;
				}

				/**
				 * Returns the mobiles string in the form received.
				 */
				public String getMobiles() {
					return mobiles;
				}

				public void setMobiles(String mobiles) {
					this.mobiles = mobiles;
				}
			}
		}
	}
}

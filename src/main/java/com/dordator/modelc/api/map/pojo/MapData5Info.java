/*
 * Models a map response with three independent groups that reuse MapData4Info.DataEntity, plus one
 * blocks group of this class's own DataEntity. The blocks group's items describe buildings with
 * rent and sale counts. Each building item may carry a broker_info object. Its BrokerInfoBean also
 * holds a title and coordinates that have getters only and are filled solely by Gson.
 */
package com.dordator.modelc.api.map.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MapData5Info implements Serializable{

	/**
	 * The independent groups reuse MapData4Info's types, so their items parse exactly as in that
	 * response; creating one in code needs an enclosing MapData4Info instance.
	 */
	private MapData4Info.DataEntity independentShops;
	private MapData4Info.DataEntity independentOffices;
	private MapData4Info.DataEntity independentFactories;
	private DataEntity blocks;

	public MapData4Info.DataEntity getOfficeIndependents() {
		return independentOffices;
	}

	public void setIndependentOffices(MapData4Info.DataEntity independentOffices) {
		this.independentOffices = independentOffices;
	}

	public MapData4Info.DataEntity getShopIndependents() {
		return independentShops;
	}

	public void setIndependentShops(MapData4Info.DataEntity independentShops) {
		this.independentShops = independentShops;
	}

	public MapData4Info.DataEntity getFactoryIndependents() {
		return independentFactories;
	}

	public void setIndependentFactories(MapData4Info.DataEntity independentFactories) {
		this.independentFactories = independentFactories;
	}

	public DataEntity getBuildings() {
		return blocks;
	}

	public void setBlocks(DataEntity blocks) {
		this.blocks = blocks;
	}

	/**
	 * Has the same total and listData shape as MapData4Info.DataEntity, but its list holds
	 * building items. Total is stored as received and not checked against the list size.
	 */
	public class DataEntity implements Serializable{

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
		 * Returns the list reference, or null when the listData key is absent.
		 */
		public List<ListDataEntity> getList() {
			return listData;
		}

		public class ListDataEntity implements Serializable{

			/**
			 * GetBuildingId, getBuildingName and getTypeId read id, block_name and type, the same
			 * fields as getId, getBlockName and getType.
			 */
			public int getBuildingId() {
				return id;
			}

			public String getBuildingName() {
				return block_name;
			}

			public int getTypeId() {
				return type;
			}

			/**
			 * IsBulle starts false and is toggled through setBubbleShown; it is not transient, so
			 * it survives Java serialization.
			 */
			private boolean isBulle = false;
			private int id;
			private String lat;
			private String lng;
			/**
			 * Area is a String here, unlike the int area in MapData4Info's items.
			 */
			private String area;
			private String block_name;
			private String block_img;
			private String layer;
			private int type;
			private int sort;
			private int project_id;
			private String project_name;
			/**
			 * The free, rent and sell counts are three separate keys, and none is computed from
			 * the others here.
			 */
			private int free_space_count;
			private int rent_space_count;
			private int sell_space_count;
			private int is_full;
			private String room_sort;
			private String locations;
			private List<String> location;

			private String space_count;
			private String rent_price;
			private String sell_price;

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
			 * Uses this file's BrokerInfoBean, the same type that MapData4Info's items point to.
			 */
			@SerializedName("broker_info")
			private BrokerInfoBean brokerInfo;

			public int getIsPayed() {
				return isPayed;
			}

			public void setIsPayed(int isPayed) {
				this.isPayed = isPayed;
			}

			public BrokerInfoBean getBrokerInfo() {
				return brokerInfo;
			}

			public void setBrokerInfo(BrokerInfoBean brokerInfo) {
				this.brokerInfo = brokerInfo;
			}

			public String getSpaceCount() {
				return space_count;
			}

			public void setSpaceCount(String space_count) {
				this.space_count = space_count;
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

			public boolean isBubbleShown() {
				return isBulle;
			}

			public void setBubbleShown(boolean bulle) {
				isBulle = bulle;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setLat(String lat) {
				this.lat = lat;
			}

			public void setLng(String lng) {
				this.lng = lng;
			}

			public void setArea(String area) {
				this.area = area;
			}

			public void setRoomSort(String room_sort) {
				this.room_sort = room_sort;
			}

			public void setBlockName(String block_name) {
				this.block_name = block_name;
			}

			public void setBlockImg(String block_img) {
				this.block_img = block_img;
			}

			public void setLayer(String layer) {
				this.layer = layer;
			}

			public void setType(int type) {
				this.type = type;
			}

			public void setSort(int sort) {
				this.sort = sort;
			}

			public void setIsFull(int is_full) {
				this.is_full = is_full;
			}

			public void setProjectId(int project_id) {
				this.project_id = project_id;
			}

			public void setProjectName(String project_name) {
				this.project_name = project_name;
			}

			public void setLocations(String locations) {
				this.locations = locations;
			}

			public void setLocation(List<String> location) {
				this.location = location;
			}

			public void setFreeSpaceCount(int free_space_count) {
				this.free_space_count = free_space_count;
			}

			public void setRentSpaceCount(int rent_space_count) {
				this.rent_space_count = rent_space_count;
			}

			public void setSellSpaceCount(int sell_space_count) {
				this.sell_space_count = sell_space_count;
			}

			public int getId() {
				return id;
			}

			public String getLat() {
				return lat;
			}

			public String getLng() {
				return lng;
			}

			public String getArea() {
				return area;
			}

			public String getRoomSort() {
				return room_sort;
			}

			public String getBlockName() {
				return block_name;
			}

			public String getBlockImg() {
				return block_img;
			}

			public String getLayer() {
				return layer;
			}

			public int getType() {
				return type;
			}

			public int getSort() {
				return sort;
			}

			public int getIsFull() {
				return is_full;
			}

			public int getProjectId() {
				return project_id;
			}

			public String getProjectName() {
				return project_name;
			}

			public String getLocations() {
				return locations;
			}

			public List<String> getLocation() {
				return location;
			}

			public int getFreeSpaceCount() {
				return free_space_count;
			}

			/**
			 * The rent and sale counts are exposed as getRentCount and getSaleCount, while their
			 * setters are setRentSpaceCount and setSellSpaceCount.
			 */
			public int getRentCount() {
				return rent_space_count;
			}

			public int getSaleCount() {
				return sell_space_count;
			}

			/**
			 * Holds broker details together with a title and coordinates. Being an inner class,
			 * each instance refers to its enclosing building item.
			 */
			public class BrokerInfoBean implements Serializable{

				/**
				 * 导航目的地：楼栋名称与坐标
				 */
				private String title;
				/**
				 * Title, latitude and longitude have no setters, so they are set only when Gson
				 * finds those keys inside broker_info; otherwise they stay null.
				 */
				private String latitude;
				private String longitude;

				public String getTitle() {
					return title;
				}

				public String getLatitude() {
					return latitude;
				}

				public String getLongitude() {
					return longitude;
				}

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
				@SerializedName("phone_main")
				private String phone_main;
				@SerializedName("phone_num")
				private String phone_num;
				@SerializedName("rank")
				private String rank;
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

				/**
				 * Phone_main and phone_num stay separate strings as received.
				 */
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

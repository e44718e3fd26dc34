/*
 * Binds one reservation list row to a CustomercenterMyBespeakListInfo, a TabReservationFragment
 * and up to four listeners. Each setter stores its value, ORs its own bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits to decide which views to
 * refresh. The info fills the texts, images, status icon, badge and up to three label slots. The
 * fragment chooses the footer and picture versus the labels layout, the arrow, a tag text and the
 * cover radius. Clicks and the long click come back through numbered callbacks that read the
 * current listener and info when the event fires, and the static inflate and bind factories build
 * instances.
 */
package com.dordator.housing.me.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.widgets.RoundRectImageView;
import com.dordator.housing.R;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.lib.widgets.CircleImageView;
import com.dordator.housing.me.fragment.TabReservationFragment;
import com.dordator.modelc.api.reservation.pojo.CustomercenterMyBespeakListInfo;
import com.dordator.modelc.utils.UrlHelper;

import java.util.List;

/**
 * Implements both callback interfaces so that the four view listeners built in the constructor
 * report to _internalCallbackOnClick and _internalCallbackOnLongClick along with their numeric
 * source id.
 */
public class ItemReservationBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnLongClickListener.Listener {

	/**
	 * Null because the layout has no included sub-layouts; it is passed as-is to mapBindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views that carry ids but no bound expressions, each mapped to a fixed slot from 24 to 30
		// in the bindings array so mapBindings can place them by id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_space_search, 24);
		sViewsWithIds.put(R.id.rl_left, 25);
		sViewsWithIds.put(R.id.rl_title, 26);
		sViewsWithIds.put(R.id.iv_space_search_logo_layout, 27);
		sViewsWithIds.put(R.id.tv_space_search_fidelity, 28);
		sViewsWithIds.put(R.id.ll_price, 29);
		sViewsWithIds.put(R.id.halving, 30);
	}

	@NonNull
	public final View divider;
	@NonNull
	public final ImageView statusIcon;
	@NonNull
	public final CircleImageView avatar;
	@NonNull
	public final RoundRectImageView coverImage;
	@NonNull
	public final ImageView arrowIcon;
	@NonNull
	public final RoundRectImageView pictureImage;
	@NonNull
	public final LinearLayout logoLayout;
	@NonNull
	public final RelativeLayout itemLayout;
	@NonNull
	public final LinearLayout priceLayout;
	@NonNull
	public final RelativeLayout contentLayout;
	@NonNull
	public final RelativeLayout searchLayout;
	@NonNull
	public final LinearLayout labelsLayout;
	@NonNull
	public final LinearLayout footerLayout;
	@NonNull
	private final LinearLayout bottomLayout;
	@NonNull
	public final RelativeLayout badgeLayout;
	@NonNull
	public final RelativeLayout leftLayout;
	@NonNull
	public final RelativeLayout titleLayout;
	@NonNull
	public final TextView areaText;
	@NonNull
	public final TextView requestText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView labelFirst;
	@NonNull
	public final TextView labelSecond;
	@NonNull
	public final TextView labelThird;
	@NonNull
	public final TextView cancelText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView fidelityText;
	@NonNull
	public final TextView addressText;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView fragmentText;
	@NonNull
	public final TextView sizeText;
	/**
	 * Read both by executeBindings and at click time; a null info still binds, giving null texts,
	 * no labels, a hidden badge and a hidden status icon.
	 */
	@Nullable
	private CustomercenterMyBespeakListInfo info;
	@Nullable
	private ItemListViewModel.ItemClickListener clickListener;
	@Nullable
	private ItemListViewModel.ItemLongClickListener longClickListener;
	@Nullable
	private ItemListViewModel.ItemClickListener secondaryClickListener;
	@Nullable
	private ItemListViewModel.ItemClickListener tertiaryClickListener;
	@Nullable
	private TabReservationFragment fragment;
	/**
	 * The four callbacks are created once in the constructor and attached to views only during a
	 * pass whose dirty bits include 0x40.
	 */
	@Nullable
	private final View.OnClickListener mCallback1;
	@Nullable
	private final View.OnLongClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback3;
	@Nullable
	private final View.OnClickListener mCallback4;
	/**
	 * Bit 0x1 is info, 0x2 to 0x10 the four listeners, 0x20 the fragment and 0x40 everything;
	 * starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets
	 * 0x40.
	 */
	private long mDirtyFlags = -1L;


	public ItemReservationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// Collects 31 views into slots: ids listed in sViewsWithIds go to 24 to 30, and the
		// remaining bound views are located by their layout tags.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);

		this.divider = ((View) bindings[30]);
		this.statusIcon = ((ImageView) bindings[16]);
		// Clears the lookup tag on each bound view once it has been found, so the tag slot is
		// free; views without bindings keep theirs.
		this.statusIcon.setTag(null);
		this.avatar = ((CircleImageView) bindings[21]);
		this.avatar.setTag(null);
		this.coverImage = ((RoundRectImageView) bindings[3]);
		this.coverImage.setTag(null);
		this.arrowIcon = ((ImageView) bindings[4]);
		this.arrowIcon.setTag(null);
		this.pictureImage = ((RoundRectImageView) bindings[6]);
		this.pictureImage.setTag(null);
		this.logoLayout = ((LinearLayout) bindings[27]);
		this.itemLayout = ((RelativeLayout) bindings[20]);
		this.itemLayout.setTag(null);
		this.priceLayout = ((LinearLayout) bindings[29]);
		this.contentLayout = ((RelativeLayout) bindings[2]);
		this.contentLayout.setTag(null);
		this.searchLayout = ((RelativeLayout) bindings[24]);
		this.labelsLayout = ((LinearLayout) bindings[7]);
		this.labelsLayout.setTag(null);
		this.footerLayout = ((LinearLayout) bindings[10]);
		this.footerLayout.setTag(null);
		this.bottomLayout = ((LinearLayout) bindings[0]);
		this.bottomLayout.setTag(null);
		this.badgeLayout = ((RelativeLayout) bindings[19]);
		this.badgeLayout.setTag(null);
		this.leftLayout = ((RelativeLayout) bindings[25]);
		this.titleLayout = ((RelativeLayout) bindings[26]);
		this.areaText = ((TextView) bindings[9]);
		this.areaText.setTag(null);
		this.requestText = ((TextView) bindings[1]);
		this.requestText.setTag(null);
		this.nameText = ((TextView) bindings[8]);
		this.nameText.setTag(null);
		this.statusText = ((TextView) bindings[11]);
		this.statusText.setTag(null);
		this.labelFirst = ((TextView) bindings[12]);
		this.labelFirst.setTag(null);
		this.labelSecond = ((TextView) bindings[13]);
		this.labelSecond.setTag(null);
		this.labelThird = ((TextView) bindings[14]);
		this.labelThird.setTag(null);
		this.cancelText = ((TextView) bindings[23]);
		this.cancelText.setTag(null);
		this.priceText = ((TextView) bindings[22]);
		this.priceText.setTag(null);
		this.fidelityText = ((TextView) bindings[28]);
		this.addressText = ((TextView) bindings[5]);
		this.addressText.setTag(null);
		this.dateText = ((TextView) bindings[17]);
		this.dateText.setTag(null);
		this.fragmentText = ((TextView) bindings[15]);
		this.fragmentText.setTag(null);
		this.sizeText = ((TextView) bindings[18]);
		this.sizeText.setTag(null);
		// Associates the root with this binding so DataBindingUtil can retrieve it from the view
		// later.
		setRootTag(root);
		// listeners
		this.mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
		this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
		this.mCallback2 = new android.databinding.generated.callback.OnLongClickListener(this, 2);
		this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Runs after every view field and callback is assigned, so the first pass sees the 0x40
		// bit and attaches the listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x40 marks a full rebind, including the listeners
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the initial 0x40, means executeBindings still has work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Each recognised id is sent to its typed setter, which passes the same id to
		// notifyPropertyChanged; an unknown id returns false and changes nothing, while a value of
		// the wrong type fails the cast.
		boolean variableSet = true;
		if (35 == variableId) {
			setInfo((CustomercenterMyBespeakListInfo) variable);
		} else if (37 == variableId) {
			setClickListener((ItemListViewModel.ItemClickListener) variable);
		} else if (24 == variableId) {
			setLongClickListener((ItemListViewModel.ItemLongClickListener) variable);
		} else if (15 == variableId) {
			setSecondaryClickListener((ItemListViewModel.ItemClickListener) variable);
		} else if (51 == variableId) {
			setTertiaryClickListener((ItemListViewModel.ItemClickListener) variable);
		} else if (62 == variableId) {
			setFragment((TabReservationFragment) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * The field is assigned before the bit is set under the lock, so a pass that observes the 0x1
	 * bit also reads the new info.
	 */
	public void setInfo(@Nullable CustomercenterMyBespeakListInfo info) {
		this.info = info;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Nullable
	public CustomercenterMyBespeakListInfo getInfo() {
		return info;
	}

	/**
	 * Bits 0x2 to 0x10 are never tested in executeBindings; the callbacks read the listener fields
	 * when an event fires, so swapping a listener changes no view.
	 */
	public void setClickListener(@Nullable ItemListViewModel.ItemClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(37);
		super.requestRebind();
	}

	@Nullable
	public ItemListViewModel.ItemClickListener getClickListener() {
		return clickListener;
	}

	public void setLongClickListener(@Nullable ItemListViewModel.ItemLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	@Nullable
	public ItemListViewModel.ItemLongClickListener getLongClickListener() {
		return longClickListener;
	}

	public void setSecondaryClickListener(@Nullable ItemListViewModel.ItemClickListener secondaryClickListener) {
		this.secondaryClickListener = secondaryClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Nullable
	public ItemListViewModel.ItemClickListener getSecondaryClickListener() {
		return secondaryClickListener;
	}

	public void setTertiaryClickListener(@Nullable ItemListViewModel.ItemClickListener tertiaryClickListener) {
		this.tertiaryClickListener = tertiaryClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Nullable
	public ItemListViewModel.ItemClickListener getTertiaryClickListener() {
		return tertiaryClickListener;
	}

	/**
	 * Bit 0x20 only affects the 0x61 block, which holds the cover, arrow, picture, labels layout,
	 * footer and tag text.
	 */
	public void setFragment(@Nullable TabReservationFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Nullable
	public TabReservationFragment getFragment() {
		return fragment;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taking and zeroing the bits in one locked step means a setter called during this
			// pass marks a fresh pass rather than being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		CustomercenterMyBespeakListInfo info = this.info;
		String addressValue = null;
		String pictureValue = null;
		String avatarPath = null;
		String priceValue = null;
		String nameValue = null;
		String badgeValue = null;
		List<CustomercenterMyBespeakListInfo.LabelBean> labels = null;
		String requestValue = null;
		String dateValue = null;
		int statusValue = 0;
		TabReservationFragment fragment = this.fragment;
		String areaValue = null;
		String sizeValue = null;
		String avatarUrl;
		String requestString;
		boolean hasThirdLabel;
		boolean hasFirstLabel;
		int firstLabelVisibility;
		int badgeVisibility;
		int thirdLabelVisibility;
		int secondLabelVisibility;
		int coverRadius;
		String coverUrl;
		int pictureVisibility;
		int labelsLayoutVisibility;
		int statusIconVisibility;
		String areaString;
		int arrowVisibility;
		String tagText;
		boolean hasSecondLabel;
		// 0x61 is info, fragment or full rebind; inside it, 0x41 (info or full) guards everything
		// read from info alone.
		if ((dirtyFlags & 0x61L) != 0L) {
			if ((dirtyFlags & 0x41L) != 0L) {
				// When info is null, all the locals keep their null or zero defaults, so the row
				// shows empty values instead of failing.
				if (info != null) {
					addressValue = info.getWizhi1();
					pictureValue = info.getImg();
					avatarPath = info.getAvatar();
					priceValue = info.getPrice();
					nameValue = info.getTitle();
					badgeValue = info.getBespeakTime();
					labels = info.getLabel();
					requestValue = info.getTruename();
					dateValue = info.getBespeakTime();
					// A zero result hides the status icon a few lines below.
					statusValue = NumberUtils.parseInt(info.getStatus());
					areaValue = info.getArea();
					sizeValue = info.getPriceUnit();
				}
				avatarUrl = UrlHelper.getImageUrl(avatarPath);
				boolean badgeEmpty = TextUtils.isEmpty(badgeValue);
				// Appends the reservation-request suffix from resources after the truename, and
				// the area text below gets the square-meter suffix the same way.
				requestString = new StringBuilder().append(requestValue)
						.append(requestText.getResources().getString(R.string.me_request_reservation))
						.toString();
				boolean statusZero = statusValue == 0;
				areaString = areaValue + areaText.getResources().getString(R.string.me_square_meter);
				if ((dirtyFlags & 0x41L) != 0L) {
					if (badgeEmpty) {
						dirtyFlags |= 0x400000L;
					} else {
						dirtyFlags |= 0x200000L;
					}
				}
				if ((dirtyFlags & 0x41L) != 0L) {
					if (statusZero) {
						dirtyFlags |= 0x1000L;
					} else {
						dirtyFlags |= 0x800L;
					}
				}
				// Example: two labels give hasFirstLabel and hasSecondLabel true and hasThirdLabel
				// false, so slots one and two are read from the list and slot three gets an empty
				// string and INVISIBLE.
				int labelCount;
				if (labels != null) {
					labelCount = labels.size();
				} else {
					labelCount = 0;
				}
				// An empty or null bespeak time hides the badge layout, and a status of zero hides
				// the status icon.
				badgeVisibility = badgeEmpty ? View.GONE : View.VISIBLE;
				statusIconVisibility = statusZero ? View.GONE : View.VISIBLE;
				hasSecondLabel = labelCount > 1;
				hasThirdLabel = labelCount > 2;
				hasFirstLabel = labelCount > 0;
				// the 0x400, 0x10000 and 0x100000 bits select which label texts are read below
				if ((dirtyFlags & 0x41L) != 0L) {
					if (hasSecondLabel) {
						dirtyFlags = 0x400L | dirtyFlags | 0x40000L;
					} else {
						dirtyFlags = 0x200L | dirtyFlags | 0x20000L;
					}
				}
				if ((dirtyFlags & 0x41L) != 0L) {
					if (hasThirdLabel) {
						dirtyFlags = 0x10000L | dirtyFlags | 0x1000000L;
					} else {
						dirtyFlags = 0x8000L | dirtyFlags | 0x800000L;
					}
				}
				if ((dirtyFlags & 0x41L) != 0L) {
					if (hasFirstLabel) {
						dirtyFlags = 0x100L | dirtyFlags | 0x100000L;
					} else {
						dirtyFlags = 0x80L | dirtyFlags | 0x80000L;
					}
				}
				// INVISIBLE rather than GONE, so empty label slots still take up their space and
				// the filled slots stay in place.
				firstLabelVisibility = hasFirstLabel ? View.VISIBLE : View.INVISIBLE;
				thirdLabelVisibility = hasThirdLabel ? View.VISIBLE : View.INVISIBLE;
				secondLabelVisibility = hasSecondLabel ? View.VISIBLE : View.INVISIBLE;
			} else {
				sizeValue = null;
				avatarUrl = null;
				hasFirstLabel = false;
				statusIconVisibility = 0;
				requestString = null;
				hasThirdLabel = false;
				hasSecondLabel = false;
				firstLabelVisibility = 0;
				areaString = null;
				pictureValue = null;
				nameValue = null;
				addressValue = null;
				badgeVisibility = 0;
				labels = null;
				dateValue = null;
				thirdLabelVisibility = 0;
				secondLabelVisibility = 0;
				priceValue = null;
			}
			// Read outside the 0x41 guard because the cover is written in the 0x61 block, which
			// also runs on a fragment-only change.
			String coverPath = info != null ? info.getLogo() : null;
			boolean showsFooter;
			boolean showsArrow;
			// The fragment supplies the new-house decision, the tag text, the arrow flag (computed
			// by applyStrikeThrough with addressText passed in) and the cover radius; without a
			// fragment all of these fall back to false, null or 0.
			if (fragment != null) {
				showsFooter = fragment.isNewHouse(info);
				tagText = fragment.getDisplayName(info);
				showsArrow = fragment.applyStrikeThrough(addressText, info);
				coverRadius = fragment.getItemSpacing();
			} else {
				coverRadius = 0;
				showsArrow = false;
				showsFooter = false;
				tagText = null;
			}
			if ((dirtyFlags & 0x61L) != 0L) {
				if (showsFooter) {
					dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
				} else {
					dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
				}
			}
			if ((dirtyFlags & 0x61L) != 0L) {
				if (showsArrow) {
					dirtyFlags |= 0x4000L;
				} else {
					dirtyFlags |= 0x2000L;
				}
			}
			coverUrl = UrlHelper.getImageUrl(coverPath);
			// The picture and labels layout are exclusive: a new-house row shows the picture and
			// footer and hides the labels, and any other row does the reverse.
			pictureVisibility = showsFooter ? View.VISIBLE : View.GONE;
			labelsLayoutVisibility = showsFooter ? View.GONE : View.VISIBLE;
			arrowVisibility = showsArrow ? View.VISIBLE : View.GONE;
		} else {
			sizeValue = null;
			pictureVisibility = 0;
			avatarUrl = null;
			hasFirstLabel = false;
			hasThirdLabel = false;
			tagText = null;
			arrowVisibility = 0;
			pictureValue = null;
			requestString = null;
			nameValue = null;
			labels = null;
			dateValue = null;
			labelsLayoutVisibility = 0;
			coverRadius = 0;
			hasSecondLabel = false;
			statusIconVisibility = 0;
			firstLabelVisibility = 0;
			addressValue = null;
			badgeVisibility = 0;
			coverUrl = null;
			areaString = null;
			secondLabelVisibility = 0;
			priceValue = null;
			thirdLabelVisibility = 0;
		}
		String secondLabel;
		// The list index is read only when the count check set this bit (here, more than one
		// label), so get(1) never runs past the end.
		if ((dirtyFlags & 0x400L) != 0L) {
			CustomercenterMyBespeakListInfo.LabelBean label;
			if (labels != null) {
				label = labels.get(1);
			} else {
				label = null;
			}
			if (label != null) {
				secondLabel = label.getName();
			} else {
				secondLabel = null;
			}
		} else {
			secondLabel = null;
		}
		String thirdLabel;
		if ((dirtyFlags & 0x10000L) != 0L) {
			CustomercenterMyBespeakListInfo.LabelBean label;
			if (labels != null) {
				label = labels.get(2);
			} else {
				label = null;
			}
			if (label != null) {
				thirdLabel = label.getName();
			} else {
				thirdLabel = null;
			}
		} else {
			thirdLabel = null;
		}
		String firstLabel;
		if ((dirtyFlags & 0x100000L) != 0L) {
			CustomercenterMyBespeakListInfo.LabelBean label;
			if (labels != null) {
				label = labels.get(0);
			} else {
				label = null;
			}
			if (label != null) {
				firstLabel = label.getName();
			} else {
				firstLabel = null;
			}
		} else {
			firstLabel = null;
		}
		// Absent label slots get an empty string so that text from an earlier info does not linger
		// in a hidden slot; without 0x41 these writes are skipped anyway.
		if ((dirtyFlags & 0x41L) != 0L) {
			if (!hasSecondLabel) {
				secondLabel = "";
			}
			if (!hasThirdLabel) {
				thirdLabel = "";
			}
			if (!hasFirstLabel) {
				firstLabel = "";
			}
		} else {
			firstLabel = null;
			thirdLabel = null;
			secondLabel = null;
		}
		// All info-derived views are written together; the avatar path passes through
		// UrlHelper.getImageUrl, while the picture gets the raw img value.
		if ((dirtyFlags & 0x41L) != 0L) {
			this.statusIcon.setVisibility(statusIconVisibility);
			ImageLoader.load(this.avatar, avatarUrl, R.mipmap.lib_default_head);
			ImageLoader.load(this.pictureImage, pictureValue, ImageLoader.DEFAULT_PICTURE);
			this.badgeLayout.setVisibility(badgeVisibility);
			TextViewBindingAdapter.setText(this.areaText, areaString);
			TextViewBindingAdapter.setText(this.requestText, requestString);
			TextViewBindingAdapter.setText(this.nameText, nameValue);
			// Both nameText and statusText receive the title.
			TextViewBindingAdapter.setText(this.statusText, nameValue);
			TextViewBindingAdapter.setText(this.labelFirst, firstLabel);
			this.labelFirst.setVisibility(firstLabelVisibility);
			TextViewBindingAdapter.setText(this.labelSecond, secondLabel);
			this.labelSecond.setVisibility(secondLabelVisibility);
			TextViewBindingAdapter.setText(this.labelThird, thirdLabel);
			this.labelThird.setVisibility(thirdLabelVisibility);
			TextViewBindingAdapter.setText(this.priceText, priceValue);
			TextViewBindingAdapter.setText(this.addressText, addressValue);
			TextViewBindingAdapter.setText(this.dateText, dateValue);
			TextViewBindingAdapter.setText(this.sizeText, sizeValue);
		}
		// Runs on an info or fragment change; footerLayout reuses pictureVisibility, so the footer
		// and picture are always shown or hidden together.
		if ((dirtyFlags & 0x61L) != 0L) {
			ImageLoader.load(this.coverImage, coverUrl, ImageLoader.DEFAULT_COVER, coverRadius);
			this.arrowIcon.setVisibility(arrowVisibility);
			this.pictureImage.setVisibility(pictureVisibility);
			this.labelsLayout.setVisibility(labelsLayoutVisibility);
			this.footerLayout.setVisibility(pictureVisibility);
			TextViewBindingAdapter.setText(this.fragmentText, tagText);
		}
		// Listeners are attached only on a full rebind, since the callback objects never change
		// after construction.
		if ((dirtyFlags & 0x40L) != 0L) {
			this.itemLayout.setOnClickListener(mCallback3);
			this.contentLayout.setOnClickListener(mCallback1);
			this.contentLayout.setOnLongClickListener(mCallback2);
			this.cancelText.setOnClickListener(mCallback4);
		}
	}

	@Override
	public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		CustomercenterMyBespeakListInfo info = this.info;
		ItemListViewModel.ItemLongClickListener longClickListener = this.longClickListener;
		if (longClickListener != null) {
			return longClickListener.onItemLongClick(info);
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Id 1 (contentLayout) goes to clickListener, 3 (itemLayout) to secondaryClickListener and
		// 4 (cancelText) to tertiaryClickListener, each receiving the info current at click time;
		// a null listener makes the click do nothing.
		switch (sourceId) {
			case 1: {
				// localize variables for thread safety
				ItemListViewModel.ItemClickListener clickListener = this.clickListener;
				CustomercenterMyBespeakListInfo info = this.info;
				if (clickListener != null) {
					clickListener.onItemClick(info);
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				ItemListViewModel.ItemClickListener secondaryClickListener = this.secondaryClickListener;
				CustomercenterMyBespeakListInfo info = this.info;
				if (secondaryClickListener != null) {
					secondaryClickListener.onItemClick(info);
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				ItemListViewModel.ItemClickListener tertiaryClickListener = this.tertiaryClickListener;
				CustomercenterMyBespeakListInfo info = this.info;
				if (tertiaryClickListener != null) {
					tertiaryClickListener.onItemClick(info);
				}
				break;
			}
			default:
				break;
		}
	}

	@NonNull
	public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
		return (ItemReservationBinding) DataBindingUtil.inflate(inflater, R.layout.me_item_reservation, root, attachToRoot,
				component);
	}

	@NonNull
	public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent component) {
		return bind(inflater.inflate(R.layout.me_item_reservation, null, false), component);
	}

	@NonNull
	public static ItemReservationBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemReservationBinding bind(@NonNull View root,
			@Nullable DataBindingComponent component) {
		// The root must carry the layout's tag; any other view, including an untagged one, makes
		// bind throw before a binding is created.
		if (!"layout/me_item_reservation_0".equals(root.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
		}
		return new ItemReservationBinding(component, root);
	}
}

/*
 * A text view used as a tappable search box: it shows a leading icon glyph followed by a hint or a
 * default search word, and a tap opens a search page chosen by the search type. applySearchType
 * sets the text source and the click listener together, so the last type applied decides both what
 * is shown and where a tap goes. Every text change goes through setTextAndCheck, which tints the
 * glyph in CMS mode. Making the view visible fetches the default word from the server again.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_DefaultSearchWord;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.api.SearchApi;
import com.dorsavex.modules.search.util.SearchSourceUtil;
import com.milania.common.theme.ThemeColors;
import com.milania.common.widgets.YitIconTextView;
import com.milania.navigator.Navigator;
import com.milania.navigator.RouteRequest;
import com.milania.utils.StringUtils;

public class SearchIconTextView extends YitIconTextView {
    /**
     * Shared by all instances and not final; it is read at construction and by showCmsSearch.
     */
    public static String defaultSearchText = "搜索一万件好东西";

    /**
     * Set only by showCmsSearch and never cleared, so the glyph tint then applies to every later
     * text.
     */
    private boolean   cmsMode       = false;
    private SearchTypeListener listener;
    /** The stat position (spm) of the title bar that shows this search box. */
    private String spm;

    public SearchIconTextView(Context context) {
        this(context, null);
    }

    public SearchIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.box_home_search);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(getResources().getColor(R.color.content_lightgray));
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // The glyph is kept as the first character because setTextAndCheck tints only index 0.
        setTextAndCheck(getContext().getString(R.string.string_concat, "\ue917   ", defaultSearchText));
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void showInputHint() {
        setTextAndCheck(getContext().getString(R.string.string_concat, "\ue917   ", "请输入作品名称/作者"));
    }

    /**
     * 获取默认搜索词
     */
    public void loadDefaultSearchWord() {
        SearchApi.getDefaultSearchWord(new ApiCallback2<Api_SEARCH_DefaultSearchWord>() {
            @Override
            public void onSuccess(Api_SEARCH_DefaultSearchWord defaultSearchWord) {
                // A non-null response with a non-empty name replaces the text and is recorded as
                // the first hot word. A null response, an empty name or a failure leaves only the
                // glyph.
                if (defaultSearchWord != null && StringUtils.isEmpty(defaultSearchWord.name) == false) {
                    setTextAndCheck(getContext().getString(R.string.string_concat, "\ue917   ", defaultSearchWord.name));
                    SearchSourceUtil.setFirstHotWords(defaultSearchWord);
                } else {
                    setTextAndCheck("\ue917   ");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                setTextAndCheck("\ue917   ");
            }
        });
    }

    /**
     * Set by setSocialDefaultSearchWord. It is shown by showSocialSearchWord and passed to the
     * social search page on tap; an empty value shows only the glyph.
     */
    String socialDefaultWord = "";


    public void showSocialSearchWord() {
        if (StringUtils.isEmpty(socialDefaultWord)) {
            setTextAndCheck("\ue917   ");
        } else {
            setTextAndCheck(getContext().getString(R.string.string_concat, "\ue917   ", socialDefaultWord));
        }
    }

    public void showCmsSearch() {
        cmsMode = true;
        setTextAndCheck(getContext().getString(R.string.string_concat, "\ue917   ", defaultSearchText));
        setBackgroundResource(R.drawable.box_home_cms_search);
    }

    public void setSocialDefaultSearchWord(String word) {
        socialDefaultWord = word;
    }

    public void setTextAndCheck(CharSequence text) {
        // Only the span from 0 to 1 is colored, so this relies on the glyph being the first
        // character, as every caller in this class writes it.
        if (cmsMode && text.toString().contains("\ue917")) {
            SpannableString search = new SpannableString(text);
            search.setSpan(new ForegroundColorSpan(ThemeColors.PRIMARY), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(search);
        } else {
            setText(text);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Every call with VISIBLE starts a new fetch, and its async result can replace a social or
        // auction text that applySearchType has just set.
        if (visibility == View.VISIBLE) {
            loadDefaultSearchWord();
        }
    }

    public void setSearchType(int searchType) {
        // Passes a null listener, which drops any listener set by an earlier applySearchType.
        applySearchType(searchType, null);
    }

    // 1: 直播间搜索，2: 社区搜索，3: 拍卖搜索
    public void applySearchType(int searchType, SearchTypeListener searchTypeListener) {
        listener = searchTypeListener;
        // The text is cleared first; a type other than 1, 2 or 3 leaves it empty and keeps
        // whatever click listener was set before.
        setTextAndCheck("");
        // The listener hears of the new type before the text is loaded; for type 1 the text
        // arrives later, when the request returns.
        if (listener != null) {
            listener.onTypeChanged(searchType);
        }
        if (searchType == 1) {
            loadDefaultSearchWord();
            setOnClickListener(liveHouseClickListener);
        } else if (searchType == 2) {
            showSocialSearchWord();
            setOnClickListener(socialClickListener);
        } else if (searchType == 3) {
            showInputHint();
            setOnClickListener(auctionClickListener);
        }
    }

    public interface SearchTypeListener {
        void onClick();

        void onTypeChanged(int searchType);
    }

    /**
     * Each route listener first tells the SearchTypeListener, if there is one, then navigates and
     * reports the click for tracking.
     */
    private OnClickListener liveHouseClickListener = v -> {
        if (listener != null) {
            listener.onClick();
        }
        RouteRequest routeRequest = Navigator.build("https://h5app.shop.example/r/search");
        routeRequest.withString("scene", "LIVE_HOUSE");
        routeRequest.withBoolean("new_task", false);
        routeRequest.navigate(v.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    private OnClickListener socialClickListener = v -> {
        if (listener != null) {
            listener.onClick();
        }

        RouteRequest request = Navigator.build("/social/search");
        request.withString("scene", "SOCIAL");
        // The field is read at tap time, so a word set after applySearchType still reaches the
        // search page.
        request.withString("socialDefaultSearchWord", socialDefaultWord);
        request.navigate(v.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    private OnClickListener auctionClickListener = v -> {
        if (listener != null) {
            listener.onClick();
        }
        RouteRequest routeRequest = Navigator.build("https://h5app.shop.example/social/search");
        routeRequest.withString("scene", "AUCTION");
        routeRequest.navigate(v.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };
}

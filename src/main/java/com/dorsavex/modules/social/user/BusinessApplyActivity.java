/*
 * Runs one screen in two modes, chosen by the intent's "type" extra. In the store-card mode
 * ("REALSTORE" or "ONLINESHOP"), it loads the user's existing card, fills in a header image, a
 * name and an address or link, and then saves or deletes the card. In every other mode, it
 * collects three contact fields and up to nine sample images, then sends an application. Picked
 * images go into selectedFiles. uploadImages uploads them on a background thread and records each
 * local path with its CDN URL in uploadedUrls on the main thread. Each confirm handler checks that
 * map before sending. updateConfirmEnabled runs after every text or image change and decides
 * whether the confirm button is enabled.
 */
package com.dorsavex.modules.social.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.File_RequestOSSUploadingTicket;
import com.dorsavex.m.app.client.api.request.SocialUser_ApplyYitiaoShop;
import com.dorsavex.m.app.client.api.request.SocialUser_DeleteBusinessCard;
import com.dorsavex.m.app.client.api.request.SocialUser_GetBusinessCard;
import com.dorsavex.m.app.client.api.request.SocialUser_PostBusinessCard;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingHeader;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicket;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicketItem;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALUSER_BusinessCardDetail;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALUSER_BusinessCardResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.HttpClientHolder;
import com.dorsavex.module.picker.api.PickerCallbackHolder;
import com.dorsavex.module.picker.util.ImageFileUtils;
import com.dorsavex.module.picker.bean.MediaFile;
import com.dorsavex.module.social.R;
import com.milania.common.adapter.RecyclerSingleAdapter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.LengthInputFilter;
import com.milania.common.utils.ToastUtils;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.utils.DisplayUtils;
import com.milania.utils.FileUtils;
import com.milania.utils.Logger;
import com.milania.utils.StringUtils;
import com.milania.utils.ThreadUtils;
import com.milania.utils.track.page.CurrentPageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 商家入驻申请
 */
public class BusinessApplyActivity extends BaseActivity {
    /**
     * View references set by findViews. The three text rows are reused with different labels in
     * each mode, so phoneEdit holds the store address or link in the store modes and the phone
     * number in the application mode.
     */
    private TextView backButton;
    private TextView titleView;
    private LinearLayout topImageLayout;
    private SelectableRoundedImageView topImageView;
    private TextView topImageHint;
    private LinearLayout nameLayout;
    private TextView nameLabel;
    private EditText nameEdit;
    private LinearLayout phoneLayout;
    private TextView phoneLabel;
    private EditText phoneEdit;
    private LinearLayout wechatLayout;
    private TextView wechatLabel;
    private EditText wechatEdit;
    private LinearLayout imageBottomLayout;
    private RecyclerView imageRecyclerView;
    private LinearLayout bottomLayout;
    private TextView businessButton;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * Taken from the intent extra "type". "REALSTORE" and "ONLINESHOP" select the store-card mode,
     * and any other value, including null, selects the application mode. It is also sent as the
     * card type in saveCard and compared with each card's type in loadBusinessCard.
     */
    private String cardType;
    /**
     * Page key captured in onCreate and passed with the synchronous upload-ticket request in
     * uploadImages.
     */
    private String requestKey;
    /**
     * Header image URL of an existing card, set by bindCardDetail. It lets a store card be saved
     * again without picking a new image.
     */
    private String imageUrl;
    /**
     * Images the user picked. The store-mode picker callback replaces this list, the ImageAdapter
     * add tile replaces it with a longer copy, and the ImageAdapter delete handler removes from it
     * in place.
     */
    private ArrayList<MediaFile> selectedFiles = new ArrayList<>();
    /**
     * Maps a local file path to the CDN URL of its finished upload. Writes run on the main thread
     * under a lock on this map, and isUploaded reads it under the same lock from the upload
     * thread. In the application mode, comparing its size with selectedFiles tells whether every
     * selected image has been uploaded.
     */
    private HashMap<String, String> uploadedUrls = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before any upload can start, since uploadImages sends it with the ticket
        // request.
        requestKey = CurrentPageHelper.getPageKey();

        // The order matters. cardType must be known before initUi branches on it, and findViews
        // must set the content view before initUi touches any view.
        loadCardType();
        findViews();

        initUi();
    }

    private void loadCardType() {
        cardType = getIntent().getStringExtra("type");
    }

    private void findViews() {
        setContentView(R.layout.activity_social_business_apply);

        backButton = findViewById(R.id.wgt_back);
        titleView = findViewById(R.id.tvTitle);

        topImageLayout = findViewById(R.id.ll_business_image_top);
        topImageView = findViewById(R.id.iv_business_image_top);
        topImageHint = findViewById(R.id.tv_business_image_top);

        nameLayout = findViewById(R.id.ll_business_text1);
        nameLabel = findViewById(R.id.tv_business_text1);
        nameEdit = findViewById(R.id.et_business_text1);

        phoneLayout = findViewById(R.id.ll_business_text2);
        phoneLabel = findViewById(R.id.tv_business_text2);
        phoneEdit = findViewById(R.id.et_business_text2);

        wechatLayout = findViewById(R.id.ll_business_text3);
        wechatLabel = findViewById(R.id.tv_business_text3);
        wechatEdit = findViewById(R.id.et_business_text3);

        imageBottomLayout = findViewById(R.id.ll_business_image_bottom);
        imageRecyclerView = findViewById(R.id.rv_business_image_bottom);

        bottomLayout = findViewById(R.id.ll_business_bottom);
        businessButton = findViewById(R.id.tv_business_business);
        cancelButton = findViewById(R.id.tv_business_cancel);
        confirmButton = findViewById(R.id.tv_business_confirm);
    }

    private void initUi() {
        backButton.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Store-card mode. The bottom buttons and the confirm action are not set up here;
        // bindCardDetail sets them once loadBusinessCard has its answer.
        if ("REALSTORE".equals(cardType) || "ONLINESHOP".equals(cardType)) {
            titleView.setText("REALSTORE".equals(cardType) ? "添加实体店" : "添加网店");

            topImageLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(topImageView, R.drawable.yit_social_add);
            // The hint stays hidden until a real image is shown, whether picked here or loaded
            // from an existing card.
            topImageHint.setVisibility(View.INVISIBLE);
            topImageView.setOnClickListener(v -> {
                ImageFileUtils.openPicker(activityRef, true, true, 1);
                // An empty pick only shows a prompt and keeps the earlier selection and image.
                PickerCallbackHolder.setCallback((tag, files) -> {
                    if (StringUtils.isEmptyList(files)) {
                        ToastUtils.show(activityRef, "请选择店铺头图");
                        return;
                    }
                    // The upload starts at once in the background so that saving can usually reuse
                    // the URL already in uploadedUrls. The confirm handler in bindCardDetail
                    // uploads again if that URL is not there yet.
                    selectedFiles = files;
                    updateConfirmEnabled();
                    ImageLoader.loadImage(topImageView, selectedFiles.get(0).getPath());
                    topImageHint.setVisibility(View.VISIBLE);
                    ThreadUtils.runInBackground(() -> uploadImages("socialUser.postBusinessCard", files));
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            nameLayout.setVisibility(View.VISIBLE);
            nameLabel.setText("店铺名（必填）");
            nameEdit.setHint("REALSTORE".equals(cardType) ? "店铺招牌上的名字" : "网店的名字");
            // The shop name is capped at 16 by LengthInputFilter. The address is capped at 30 only
            // for REALSTORE; the online-shop link gets no filter.
            nameEdit.setFilters(new InputFilter[]{new LengthInputFilter(activityRef, 16)});

            phoneLayout.setVisibility(View.VISIBLE);
            phoneLabel.setText("REALSTORE".equals(cardType) ? "店铺地址（必填）" : "店铺链接（必填）");
            phoneEdit.setHint("REALSTORE".equals(cardType) ? "店铺的具体地址" : "网店的链接");
            if ("REALSTORE".equals(cardType)) {
                phoneEdit.setFilters(new InputFilter[]{new LengthInputFilter(activityRef, 30)});
            }

            // Fetches the user's cards. The result decides between an empty add form and a
            // pre-filled edit form in bindCardDetail.
            loadBusinessCard();
        } else {
            // Application mode: three contact fields, a horizontal row of sample images and a
            // confirm button.
            titleView.setText("填写申请资料");

            nameLayout.setVisibility(View.VISIBLE);
            nameLabel.setText("姓名（必填）");
            nameEdit.setHint("请填写您的真实姓名");

            phoneLayout.setVisibility(View.VISIBLE);
            phoneLabel.setText("手机号（必填）");
            phoneEdit.setHint("请填写可联系到的手机号");

            wechatLayout.setVisibility(View.VISIBLE);
            wechatLabel.setText("微信号（必填）");
            wechatEdit.setHint("请填写可联系到的微信号");

            imageBottomLayout.setVisibility(View.VISIBLE);
            imageRecyclerView.setLayoutManager(new LinearLayoutManager(activityRef, RecyclerView.HORIZONTAL, false));
            imageRecyclerView.setAdapter(new ImageAdapter(this));

            bottomLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space in the bottom row.
            businessButton.setVisibility(View.INVISIBLE);
            confirmButton.setText("确认");
            confirmButton.setOnClickListener(v -> {
                // submitApply sends the values of uploadedUrls, so every selected image needs a
                // URL first. If the counts differ, uploadImages runs on a background thread and
                // skips paths that are already uploaded. The check then repeats on the main
                // thread. Example: 3 selected and 2 uploaded, so only the third file is sent. If
                // that upload fails, the counts stay 3 and 2, the failure toast shows and nothing
                // is submitted.
                if (StringUtils.isEmptyList(selectedFiles)) {
                    ToastUtils.show(activityRef, "请选择商品样例");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (uploadedUrls.size() != selectedFiles.size()) {
                    ThreadUtils.runInBackground(() -> {
                        uploadImages("socialUser.applyYitiaoShop", selectedFiles);
                        // Posted from the background thread after uploadImages returns, after the
                        // main-thread posts that record each finished upload.
                        ThreadUtils.runOnMain(() -> {
                            if (uploadedUrls.size() != selectedFiles.size()) {
                                ToastUtils.show(activityRef, "上传商品样例失败");
                            } else {
                                submitApply();
                            }
                        });
                    });
                } else {
                    submitApply();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Starts disabled, because no image has been picked yet.
            updateConfirmEnabled();
        }

        // Every text change re-checks the confirm button. wechatEdit is watched in both modes,
        // though only the application mode shows and validates it.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirmEnabled();
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirmEnabled();
            }
        });
        wechatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirmEnabled();
            }
        });
    }

    /**
     * The store modes need a non-blank name and a non-blank address or link, plus either a newly
     * picked image or an existing card's imageUrl. The application mode needs all three fields
     * non-blank and at least one picked image. Whether uploads have finished is not checked here;
     * the confirm handlers handle that.
     */
    private void updateConfirmEnabled() {
        boolean enabled;
        if ("REALSTORE".equals(cardType) || "ONLINESHOP".equals(cardType)) {
            enabled = nameEdit.getText() != null &&
                    !StringUtils.isEmpty(nameEdit.getText().toString().trim()) &&
                    phoneEdit.getText() != null &&
                    !StringUtils.isEmpty(phoneEdit.getText().toString().trim()) &&
                    (!StringUtils.isEmptyList(selectedFiles) || !StringUtils.isEmpty(imageUrl));
        } else {
            enabled = nameEdit.getText() != null &&
                    !StringUtils.isEmpty(nameEdit.getText().toString().trim()) &&
                    phoneEdit.getText() != null &&
                    !StringUtils.isEmpty(phoneEdit.getText().toString().trim()) &&
                    wechatEdit.getText() != null &&
                    !StringUtils.isEmpty(wechatEdit.getText().toString().trim()) &&
                    !StringUtils.isEmptyList(selectedFiles);
        }

        confirmButton.setEnabled(enabled);
    }

    /**
     * Called from loadBusinessCard with the matching card, or with null. Null gives an add form
     * whose confirm saves with id 0. A card pre-fills the image, name and address, shows a delete
     * button that asks for confirmation first, and turns confirm into a save of that card's id.
     */
    private void bindCardDetail(final Api_SOCIALUSER_BusinessCardDetail businessCardDetail) {
        bottomLayout.setVisibility(View.VISIBLE);
        businessButton.setVisibility(View.VISIBLE);

        if (businessCardDetail == null) {
            confirmButton.setText("确认");
        } else {
            imageUrl = businessCardDetail.imageUrl;
            ImageLoader.loadImage(topImageView, imageUrl);
            topImageHint.setVisibility(View.VISIBLE);
            nameEdit.setText(businessCardDetail.title);
            phoneEdit.setText(businessCardDetail.address);

            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText("删除店铺");
            cancelButton.setOnClickListener(v -> {
                showConfirmDialog("", "确认删除？", "确认", view -> {
                    deleteCard(businessCardDetail.id);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }, "取消", null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            confirmButton.setText("保存");
        }
        confirmButton.setOnClickListener(v -> {
            // Three cases. With no existing image and nothing picked, it prompts. With nothing
            // newly picked, it saves again with the existing imageUrl. With a new pick, it uses
            // that file's uploaded URL and uploads first if the upload started by the picker has
            // not recorded one.
            if (StringUtils.isEmpty(imageUrl) && StringUtils.isEmptyList(selectedFiles)) {
                ToastUtils.show(activityRef, "请选择店铺头图");
            } else if (StringUtils.isEmptyList(selectedFiles)) {
                // Id 0 stands for a card that does not exist yet.
                saveCard(businessCardDetail == null ? 0 : businessCardDetail.id, imageUrl);
            } else {
                // Only the first picked file is used as the header image, and its path is the key
                // into uploadedUrls.
                final String path = selectedFiles.get(0).getPath();
                if (uploadedUrls.containsKey(path)) {
                    saveCard(businessCardDetail == null ? 0 : businessCardDetail.id, uploadedUrls.get(path));
                } else {
                    ThreadUtils.runInBackground(() -> {
                        uploadImages("socialUser.postBusinessCard", selectedFiles);
                        ThreadUtils.runOnMain(() -> {
                            // Checked on the main thread after the synchronous upload. A missing
                            // key means the upload failed, so nothing is saved.
                            if (!uploadedUrls.containsKey(path)) {
                                ToastUtils.show(activityRef, "上传店铺头图失败");
                            } else {
                                saveCard(businessCardDetail == null ? 0 : businessCardDetail.id, uploadedUrls.get(path));
                            }
                        });
                    });
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Re-run because imageUrl may now be set, which enables saving without a new pick.
        updateConfirmEnabled();
    }

    private void loadBusinessCard() {
        ApiClient.callAsync(new SocialUser_GetBusinessCard(), new ApiCallback<Api_SOCIALUSER_BusinessCardResp>() {
            @Override
            public void onSuccess(Api_SOCIALUSER_BusinessCardResp resp) {
                // Takes the first card whose type equals cardType and whose title is non-empty. A
                // null response, an empty list or no match shows the add form.
                if (resp != null && !StringUtils.isEmptyList(resp.businessCardList)) {
                    for (Api_SOCIALUSER_BusinessCardDetail cardDetail : resp.businessCardList) {
                        // cardType is non-null here, because this path only runs in the store
                        // modes.
                        if (cardDetail != null && cardType.equals(cardDetail.type) && !StringUtils.isEmpty(cardDetail.title)) {
                            bindCardDetail(cardDetail);
                            return;
                        }
                    }
                }
                bindCardDetail(null);
            }
        });
    }

    /**
     * Re-checks the name and the address or link with its own prompts, then posts the card. The
     * imageUrl parameter shadows the field, so the URL sent is the one the confirm handler chose.
     * A returned value above 0 counts as success and closes the screen.
     */
    private void saveCard(long cardId, String imageUrl) {
        if (nameEdit.getText() == null || StringUtils.isEmpty(nameEdit.getText().toString().trim())) {
            ToastUtils.show(activityRef, "请填写店铺名");
        } else if (phoneEdit.getText() == null || StringUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            ToastUtils.show(activityRef, "REALSTORE".equals(cardType) ? "请填写店铺地址" : "请填写店铺链接");
        } else {
            SocialUser_PostBusinessCard postBusinessCard = new SocialUser_PostBusinessCard(
                    cardId,
                    cardType,
                    nameEdit.getText().toString().trim(),
                    phoneEdit.getText().toString().trim()
            );
            postBusinessCard.setImageUrl(imageUrl);
            ApiClient.callAsync(postBusinessCard, new ApiCallback<Api_LongResp>() {
                @Override
                public void onSuccess(Api_LongResp resp) {
                    if (resp != null && resp.value > 0) {
                        onBackPressed();
                    } else {
                        ToastUtils.show(activityRef, "保存失败");
                    }
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    ToastUtils.show(activityRef, msg.getContent());
                }
            });
        }
    }

    /**
     * A true response shows a toast and closes the screen 500 ms later, leaving the toast visible
     * briefly. A false or null response shows the failure toast and keeps the screen open.
     */
    private void deleteCard(long cardId) {
        ApiClient.callAsync(new SocialUser_DeleteBusinessCard(cardId), new ApiCallback<Api_BoolResp>() {
            @Override
            public void onSuccess(Api_BoolResp resp) {
                if (resp != null && resp.value) {
                    ToastUtils.show(activityRef, "删除成功");
                    ThreadUtils.getMain().postDelayed(() -> onBackPressed(), 500);
                } else {
                    ToastUtils.show(activityRef, "删除失败");
                }
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                ToastUtils.show(activityRef, msg.getContent());
            }
        });
    }

    /**
     * Blocks, so it must run off the main thread. It collects the names of files that are not
     * uploaded yet and synchronously asks for one ticket per name under the given method. If the
     * ticket count matches, it PUTs each file's bytes to the ticket's URL with the ticket's
     * headers. Each success is recorded as path to CDN URL on the main thread. Any exception is
     * logged and ends the batch; uploads already finished stay recorded.
     */
    public void uploadImages(String method, @NonNull ArrayList<MediaFile> imageList) {
        try {
            ArrayList<String> fileNameList = new ArrayList<>(9);
            HashMap<String, MediaFile> nameToFile = new HashMap<>(16);
            for (MediaFile image : imageList) {
                String imagePath = image.getPath();
                // Skipping paths already in uploadedUrls means a retry from a confirm handler
                // uploads only what is still missing.
                if (!StringUtils.isEmpty(imagePath) && !isUploaded(imagePath)) {
                    String fileName = new File(imagePath).getName();
                    fileNameList.add(fileName);
                    nameToFile.put(fileName, image);
                }
            }
            ApiRequest<Api_FILE_ClientUploadingTicket> request = new File_RequestOSSUploadingTicket(fileNameList, method);
            ApiClient.callSync(requestKey, request);
            // A return code of 0 means the tickets were issued; any other code skips every upload
            // in this call.
            if (request.getReturnCode() == 0) {
                Api_FILE_ClientUploadingTicket tickets = request.getResponse();
                // If the number of tickets differs from the number of names requested, the whole
                // batch is dropped and nothing is uploaded.
                if (!StringUtils.isEmptyList(tickets.fileUploadingItemList) && tickets.fileUploadingItemList.size() == fileNameList.size()) {
                    OkHttpClient.Builder buildder = HttpClientHolder.getOkHttpClient().newBuilder();
                    // Removes the cache on this copy only, leaving the shared client unchanged.
                    buildder.cache((Cache) null);
                    OkHttpClient client = buildder.build();
                    int size = tickets.fileUploadingItemList.size();
                    for (int i = 0; i < size; i++) {
                        Api_FILE_ClientUploadingTicketItem ticket = tickets.fileUploadingItemList.get(i);
                        if (ticket != null) {
                            // Tickets are matched back to files by originFilename, not by their
                            // position in the list.
                            MediaFile image = nameToFile.get(ticket.originFilename);
                            if (image != null) {
                                byte[] dataToUpload = FileUtils.readBytes(image.getPath());
                                if (dataToUpload == null) {
                                    // An unreadable file also stops the tickets after it; earlier
                                    // uploads in the batch stay recorded.
                                    return;
                                }
                                // With a null media type, OkHttp adds no Content-Type, so only the
                                // ticket's headers describe the body.
                                RequestBody requestBody = RequestBody.create(null, dataToUpload);
                                Request.Builder req = new Request.Builder();
                                req.url(ticket.urlForUploading);
                                if (!StringUtils.isEmptyList(ticket.uploadingHeaders)) {
                                    for (Api_FILE_ClientUploadingHeader header : ticket.uploadingHeaders) {
                                        if (header == null) {
                                            continue;
                                        }
                                        req.addHeader(header.name, header.value);
                                    }
                                }
                                req.put(requestBody);
                                Call call = client.newCall(req.build());
                                // try-with-resources closes the response. A non-success status
                                // leaves the file unrecorded, so the next confirm tries it again.
                                try (Response resp = call.execute()) {
                                    if (resp.isSuccessful()) {
                                        final String uploadedPath = image.getPath();
                                        final String cdnUrl = ticket.cdnUrl;
                                        ThreadUtils.runOnMain(() -> {
                                            // Recorded only if the image is still selected, so an
                                            // image deleted while uploading does not reappear in
                                            // uploadedUrls.
                                            if (selectedFiles.contains(image)) {
                                                synchronized (uploadedUrls) {
                                                    uploadedUrls.put(uploadedPath, cdnUrl);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("UserShopActivity.uploadImage", e);
        }
    }

    /**
     * Called from the background upload thread. It locks the same map that the main thread writes.
     */
    private boolean isUploaded(String path) {
        synchronized (uploadedUrls) {
            return uploadedUrls.containsKey(path);
        }
    }

    /**
     * Checks the name, a phone number using StringUtils.isPhoneNumber, and the third field, then
     * sends them with every URL in uploadedUrls. Callers must first make sure each selected image
     * has an uploaded URL, as the confirm handler does.
     */
    private void submitApply() {
        if (nameEdit.getText() == null || StringUtils.isEmpty(nameEdit.getText().toString().trim())) {
            ToastUtils.show(activityRef, "请填写姓名");
        } else if (phoneEdit.getText() == null || !StringUtils.isPhoneNumber(phoneEdit.getText().toString().trim())) {
            ToastUtils.show(activityRef, "请填写正确的手机号");
        } else if (wechatEdit.getText() == null || StringUtils.isEmpty(wechatEdit.getText().toString().trim())) {
            ToastUtils.show(activityRef, "请填写微信号");
        } else {
            ApiClient.callAsync(new SocialUser_ApplyYitiaoShop(
                            nameEdit.getText().toString().trim(),
                            phoneEdit.getText().toString().trim(),
                            wechatEdit.getText().toString().trim(),
                    new ArrayList<>(uploadedUrls.values())),
                    new ApiCallback<Api_BoolResp>() {
                        @Override
                        public void onSuccess(Api_BoolResp resp) {
                            if (resp != null && resp.value) {
                                ToastUtils.show(activityRef, "信息上传成功，运营人员将在3个工作日内联系您");
                                // Closes the screen 500 ms after the success toast, as deleteCard
                                // does.
                                ThreadUtils.getMain().postDelayed(() -> onBackPressed(), 500);
                            } else {
                                ToastUtils.show(activityRef, "申请失败");
                            }
                        }

                        @Override
                        public void onFailure(SimpleMsg msg) {
                            ToastUtils.show(activityRef, msg.getContent());
                        }
                    }
            );
        }
    }

    /**
     * Shows selectedFiles plus a trailing add tile while fewer than 9 images are present. It reads
     * and replaces the activity's selectedFiles directly and starts uploads only for newly picked
     * files.
     */
    public static class ImageAdapter extends RecyclerSingleAdapter<MediaFile> {
        private BusinessApplyActivity activity;

        ImageAdapter(BusinessApplyActivity activity) {
            super(activity);
            this.activity = activity;
            // Starts with only the add tile, since setItemData turns null into an empty list.
            setItemData(null);
        }

        @Override
        public View createItemView(ViewGroup viewGroup, int i) {
            return layoutInflater.inflate(R.layout.activity_social_business_apply_image, viewGroup, false);
        }

        @Override
        public void onBindViewHolder(RecyclerHolder holder, final int position) {
            View itemView = holder.getItemView();
            ImageView imageView = (ImageView) holder.findView(R.id.iv_image_thumb);
            ImageView deleteView = (ImageView) holder.findView(R.id.iv_image_delete);

            final MediaFile image = getItemData().get(position);

            ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // The last item gets a 15 dp right margin and the others 10 dp, padding the end of the
            // row.
            if (position == getItemCount() - 1) {
                lp1.rightMargin = DisplayUtils.dpToPx(15.0F);
            } else {
                lp1.rightMargin = DisplayUtils.dpToPx(10.0F);
            }

            // The add tile is a MediaFile whose path is the marker "add", appended by setItemData.
            if ("add".equals(image.getPath())) {
                ImageLoader.loadResource(imageView, R.drawable.yit_social_add);
                imageView.setOnClickListener(v -> {
                    // The picker limit is what remains of 9. Example: with 4 selected, up to 5
                    // more can be picked, which brings the total to 9, so the add tile disappears.
                    ImageFileUtils.openPicker(activity, true, true, 9 - activity.selectedFiles.size());
                    PickerCallbackHolder.setCallback((tag, files) -> {
                        if (StringUtils.isEmptyList(files)) {
                            ToastUtils.show(activity, "请选择商品样例");
                            return;
                        }

                        // The new files are appended to a fresh copy, and then that copy replaces
                        // the activity's list.
                        ArrayList<MediaFile> temp = new ArrayList<>();
                        temp.addAll(activity.selectedFiles);
                        temp.addAll(files);

                        activity.selectedFiles = temp;
                        activity.updateConfirmEnabled();
                        setItemData(temp);
                        notifyDataSetChanged();

                        ThreadUtils.runInBackground(() -> activity.uploadImages("socialUser.applyYitiaoShop", files));
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                deleteView.setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(imageView, image.getPath());
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setOnClickListener(v -> {
                    // position indexes selectedFiles directly. This works because the add tile is
                    // always last, after every real image.
                    MediaFile removed = activity.selectedFiles.remove(position);
                    // keep the uploaded urls in step with the selected images
                    synchronized (activity.uploadedUrls) {
                        // Drops the URL too, so the size of uploadedUrls keeps matching
                        // selectedFiles and the removed image is not submitted.
                        activity.uploadedUrls.remove(removed.getPath());
                    }
                    activity.updateConfirmEnabled();
                    setItemData(activity.selectedFiles);
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public void setItemData(List<MediaFile> list) {
            // Copies the list so that appending the add tile never changes the caller's list,
            // which is often the activity's selectedFiles. Example: 9 images get no add tile,
            // while 8 images get 8 items plus the add tile.
            List<MediaFile> temp;
            if (list == null) {
                temp = new ArrayList<>();
            } else {
                temp = new ArrayList<>(list);
            }

            if (temp.size() < 9) {
                MediaFile image = new MediaFile();
                image.setPath("add");
                temp.add(image);
            }

            super.setItemData(temp);
        }
    }
}

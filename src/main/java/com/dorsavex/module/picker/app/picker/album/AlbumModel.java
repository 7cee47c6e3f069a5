/*
 * Holds the album scan result for the album screen. loadAlbums starts an AlbumScanTask, and each
 * completion posts the folder list and the checked list as a pair into result, which the fragment
 * observes.
 */
package com.dorsavex.module.picker.app.picker.album;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorsavex.module.picker.bean.AlbumFile;
import com.dorsavex.module.picker.bean.AlbumFolder;
import com.dorsavex.module.picker.bean.MediaBitmapPair;

import java.util.List;

public class AlbumModel extends ViewModel {

    final MutableLiveData<MediaBitmapPair<List<AlbumFolder>, List<AlbumFile>>> result = new MutableLiveData<>();

    /**
     * 查询相册专辑列表
     */
    public void loadAlbums(Context context, List<AlbumFile> checkedList, int mediaType) {
        // The duration test is true above 2 * 60 * 1000 = 120000. How the scanner uses it and its
        // other arguments is decided inside AlbumScanner.
        AlbumScanner scanner = new AlbumScanner(context, null, null, duration -> duration > 2 * 60 * 1000, true);
        //统计相册图片与视频
        AlbumScanTask albumScanTask;
        // Maps the fragment's type codes to the task's: 1 stays 1, 2 stays 2, and 0 or any other
        // value becomes 3. setValue must be called on the main thread, so the task's callback has
        // to run there.
        if (1 == mediaType) {
            albumScanTask = new AlbumScanTask(1, checkedList, scanner, (folderList, checkList) -> {
                result.setValue(new MediaBitmapPair<>(folderList, checkList));
            });
        } else if (2 == mediaType) {
            albumScanTask = new AlbumScanTask(2, checkedList, scanner, (folderList, checkList) -> {
                result.setValue(new MediaBitmapPair<>(folderList, checkList));
            });
        } else {
            albumScanTask = new AlbumScanTask(3, checkedList, scanner, (folderList, checkList) -> {
                result.setValue(new MediaBitmapPair<>(folderList, checkList));
            });
        }
        albumScanTask.execute();
    }

}

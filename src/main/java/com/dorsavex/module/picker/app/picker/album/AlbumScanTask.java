package com.dorsavex.module.picker.app.picker.album;

import com.dorsavex.module.picker.bean.AlbumFile;
import com.dorsavex.module.picker.bean.AlbumFolder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scans the album off the main thread and hands the folders, with the files that were checked
 * before and are still there (checked again, in the order they were checked), back on the main
 * thread. type 1: pictures, 2: videos, 3: both.
 */
public class AlbumScanTask {

    public interface Callback {
        void onScanned(ArrayList<AlbumFolder> folderList, ArrayList<AlbumFile> checkList);
    }

    private final int type;
    private final List<AlbumFile> checkedFiles;
    private final AlbumScanner scanner;
    private final Callback callback;

    public AlbumScanTask(int type, List<AlbumFile> checkedFiles, AlbumScanner scanner, Callback callback) {
        this.type = type;
        this.checkedFiles = checkedFiles == null ? new ArrayList<>() : new ArrayList<>(checkedFiles);
        this.scanner = scanner;
        this.callback = callback;
    }

    public void execute() {
        Observable.fromCallable(this::scan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onScanned(result.folders, result.checked), error -> {
                });
    }

    private Result scan() {
        Result result = new Result();
        result.folders = scanner.scan(type);
        ArrayList<AlbumFile> all = result.folders.get(0).getAlbumFileList();
        for (AlbumFile checked : checkedFiles) {
            int index = all.indexOf(checked);
            if (index >= 0) {
                AlbumFile file = all.get(index);
                file.setChecked(true);
                result.checked.add(file);
            }
        }
        return result;
    }

    private static class Result {
        ArrayList<AlbumFolder> folders;
        final ArrayList<AlbumFile> checked = new ArrayList<>();
    }
}

/*
 * Extends XhsEmoticonsKeyBoard into a chat input bar that switches between text entry and
 * hold-to-talk, shows either the emoji or the apps panel, and records voice messages while n is
 * pressed. Touches on n drive the recording path: startRecording, then refreshRecordState polling
 * every 100 ms, then stopRecording or cancelRecording. These methods share isRecording,
 * inCancelArea, inTimeoutWarning, recordStartTime and the popup views. showPopup creates the popup
 * lazily and dismissPopup tears it down. Results go to the optional RecordListener, while
 * keyboardStatus links the click handler to the overridden a, b and c callbacks.
 */
package com.eldanor.module_im.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.im.listener.RecordPermissionListener;
import app.common.im.record.AudioRecorder;
import app.common.permission.PermissionResultListener;

import com.daimajia.androidanimations.library.Techniques;
import com.eldanor.module_im.R;

import j.a.g.p.d;

import java.io.File;

import sj.keyboard.XhsEmoticonsKeyBoard;

/**
 * Registers itself as the touch listener of n in the constructor, so every press on n goes through
 * onTouch.
 */
public class SimpleUserdefEmoticonsKeyBoard extends XhsEmoticonsKeyBoard implements View.OnTouchListener  {
    /**
     * Both panels come from the inflated layout in f(); the click handler and g() toggle them.
     */
    public View emojiLayout;
    public View appsLayout;
    //面板状态：功能面板切换后为1，点击表情或多媒体按钮后为0
    public int keyboardStatus = 0;

    //录音相关
    public int maxRecordDuration = 60 * 1000;
    /**
     * Milliseconds before maxRecordDuration at which the countdown starts: with the defaults, from
     * 50 s of recording onward.
     */
    public int warningLeadTime = 10 * 1000;
    /**
     * A recording must last strictly longer than this many milliseconds to be reported as a
     * success.
     */
    public int minRecordDuration = 1000;
    /**
     * Only index 0 is checked and requested by onTouch; the other entries are not read here.
     */
    public String[] requiredPermissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public RecordListener recordListener;//录音监听二次回调
    public boolean isRecording;//录音中状态
    public boolean inCancelArea;//进入删除区域
    /**
     * Set once the countdown phase begins, so a popup that is shown again keeps showing the timer
     * instead of the volume image.
     */
    public boolean inTimeoutWarning;
    public long recordStartTime;//录音开始时间
    /**
     * Absolute path of the current output file, set by each startRecording and passed to
     * onRecordSuccess.
     */
    public String audioFilePath;
    public AudioRecorder audioRecorder;//录音类

    /**
     * Created together with audioRecorder and used only for the refresh loop; it is nulled again
     * when a recording stops or fails to start.
     */
    public Handler handler;

    /**
     * Posted after a too-short recording so the warning stays visible for one second;
     * startRecording removes it so it cannot close a newer popup.
     */
    private final Runnable dismissPopupTask = new Runnable() {
        @Override
        public void run() {
            dismissPopup();
        }
    };

    /**
     * These four are null whenever no popup exists; they are set together in showPopup and cleared
     * together in dismissPopup.
     */
    public PopupWindow recordPopup;
    public ImageView stateImage;
    public TextView stateText;
    public TextView timerText;

    public SimpleUserdefEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        o.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the text is empty, r is shown and s is hidden. Any text does the reverse,
                // so exactly one of the two is visible.
                if (TextUtils.isEmpty(editable)) {
                    r.setVisibility(VISIBLE);
                    s.setVisibility(GONE);
                } else {
                    s.setVisibility(VISIBLE);
                    r.setVisibility(GONE);
                    s.setBackgroundResource(R.drawable.chat_send_bg);
                }
            }
        });
        n.setOnTouchListener(this);
    }

    @Override
    public void a(int i) {
        // The superclass handles the call first, then keyboardStatus is set to 1 so that c() will
        // also run g().
        super.a(i);
        keyboardStatus = 1;
    }

    @Override
    public void b(int key) {
        Log.e("========", "key:"+key);
        Log.e("========", "isShown:"+emojiLayout.isShown());
        Log.e("========", "status:"+keyboardStatus);
        // Shows the keyboard icon and focuses o only when key is -1, the emoji panel is visible
        // and a face or multimedia click set keyboardStatus to 0. Any other case restores the mood
        // icon.
        if(key == -1 && emojiLayout.isShown() && keyboardStatus == 0){
            p.setImageResource(R.drawable.ic_baseline_keyboard_24);
            o.requestFocus();
        }else{
            p.setImageResource(R.drawable.ic_baseline_mood_24);
        }
        // Always ends by syncing m's icon with n's visibility.
        d();
    }

    @Override
    public void c() {
        super.c();
        // Runs g() only after a() has set the status to 1.
        if(keyboardStatus == 1){
            g();
        }
    }

    @Override
    public void d() {
        // m shows the keyboard icon while n is visible and the mic icon otherwise.
        if(n.isShown()){
            m.setImageResource(R.drawable.ic_baseline_keyboard_24);
        }else{
            m.setImageResource(R.drawable.ic_baseline_mic_24);
        }
    }

    @Override
    public View e() {
        // Inflated without a parent; the caller attaches the returned view.
        return l.inflate(R.layout.view_func_emoticon_userdef, null);
    }

    @Override
    public void f() {
        // Inflates directly into this view, so both panel lookups must come after it.
        l.inflate(R.layout.view_keyboard_userdef, this);
        appsLayout = findViewById(R.id.apps_layout);
        emojiLayout = findViewById(R.id.emoji_layout);
    }

    @Override
    public void g() {
        t0.a.d.a.b(o);
        // The panel changes run 100 ms after the call on o, on a new Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                t.a();
                p.setImageResource(R.drawable.ic_baseline_mood_24);
                appsLayout.setVisibility(GONE);
                emojiLayout.setVisibility(GONE);
            }
        }, 100);
    }

    @Override
    public void h() {
        o.setVisibility(VISIBLE);
        p.setVisibility(VISIBLE);
        n.setVisibility(GONE);
    }

    @Override
    public void i() {
        o.setVisibility(GONE);
        n.setVisibility(VISIBLE);
        g();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Toggles between n (voice mode) and o (text mode). The text branch calls h() to restore o
        // and p, then passes o to t0.a.d.a.d.
        if(id == com.keyboard.view.R.id.btn_voice_or_text){
            if(o.isShown()){
                m.setImageResource(R.drawable.ic_baseline_keyboard_24);
                o.setVisibility(GONE);
                n.setVisibility(VISIBLE);
                g();
            }else{
                h();
                m.setImageResource(R.drawable.ic_baseline_mic_24);
                t0.a.d.a.d(o);
            }
        }else if(id == com.keyboard.view.R.id.btn_face){
            // Resetting keyboardStatus to 0 lets b(-1) switch the icon to the keyboard while the
            // emoji panel is shown.
            keyboardStatus = 0;
            emojiLayout.setVisibility(VISIBLE);
            j.k.a.a.b.a(Techniques.FadeIn).a(emojiLayout);
            appsLayout.setVisibility(GONE);
            j(-1);
        }else if(id == com.keyboard.view.R.id.btn_multimedia){
            keyboardStatus = 0;
            emojiLayout.setVisibility(GONE);
            j.k.a.a.b.a(Techniques.FadeIn).a(appsLayout);
            appsLayout.setVisibility(VISIBLE);
            j(-1);
        }
    }

    /**
     * 录音时触摸监听
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // getAction() is compared whole, so a multi-touch action with a pointer index reaches the
        // default branch.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                n.setBackgroundResource(R.drawable.btn_voice_press);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only RECORD_AUDIO is checked. If it is missing, this press only starts the
                    // permission request and never starts a recording.
                    if (ContextCompat.checkSelfPermission(getContext(), requiredPermissions[0]) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        startRecording();
                    } else {
                        //申请录音权限
                        Activity activity = (Activity) getContext();
                        String permission = requiredPermissions[0];
                        // The result listener gets this view, so a grant can be reported back to
                        // it.
                        RecordPermissionListener permissionListener = new RecordPermissionListener(this);
                        j.a.g.p.a acp = j.a.g.p.a.a(activity);
                        d.b builder = new d.b();
                        builder.h = new String[]{permission};
                        builder.g = true;
                        builder.f = false;
                        builder.b = "\u8bf7\u5f00\u542f\u76f8\u5173\u6743\u9650";
                        acp.b(builder.a(), new PermissionResultListener(activity, permission, permissionListener));
                    }
                } else {
                    startRecording();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                //判断手指滑倒取消区域
                if (event.getRawX() < location[0]
                        || event.getRawX() > location[0] + view.getWidth()
                        || event.getRawY() < location[1] - 40) {
                    if (recordListener != null) recordListener.onRecordStateChanged(RecordState.TO_CANCEL);
                    if(recordPopup!=null){
                        timerText.setVisibility(View.GONE);
                        stateImage.setVisibility(View.VISIBLE);
                        stateImage.setImageResource(R.drawable.ic_volume_cancel);
                        stateText.setVisibility(View.VISIBLE);
                        stateText.setText(R.string.voice_cancel);
                        stateText.setBackgroundResource(R.drawable.corner_voice_style);
                    }
                    inCancelArea = true;
                } else {
                    // Sliding back out of the cancel area while recording calls showPopup again,
                    // which puts back the recording image and text.
                    if(inCancelArea && isRecording){
                        showPopup();
                    }
                    inCancelArea = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                n.setBackgroundResource(R.drawable.btn_voice_nomal);
                // A recording that started and was released inside the cancel area is discarded;
                // any other active recording is stopped and saved.
                if (inCancelArea && isRecording) {
                    cancelRecording();
                } else if (isRecording) {
                    stopRecording();
                }
                inCancelArea = false;
                break;
            default:
                break;
        }
        // Returning true consumes every event, so this listener keeps receiving the MOVE and UP
        // events of the gesture.
        return true;
    }

    public final void cancelRecording() {
        if (null != audioRecorder) audioRecorder.stopRecord();
        // A cancel is reported through onRecordFail, not through a separate callback.
        if (recordListener != null) recordListener.onRecordFail("user canceled");
        dismissPopup();
        isRecording = false;
        inCancelArea = false;
    }

    /**
     * 删除操作弹出的录音状态框
     */
    public final void dismissPopup() {
        // The null check makes repeated calls harmless, for example the delayed task firing after
        // a cancel has already dismissed the popup.
        if (null == recordPopup) return;
        recordPopup.dismiss();
        // Dropping the popup and its views forces showPopup to inflate a new one next time.
        recordPopup = null;
        stateImage = null;
        stateText = null;
        timerText = null;
        inTimeoutWarning = false;
        inCancelArea = false;
    }

    /**
     * 录音时弹出的状态框
     */
    public final void showPopup() {
        // Reuses the existing popup when called again during the same recording, for example on
        // leaving the cancel area.
        if (null == recordPopup) {
            View contentView = View.inflate(getContext(), R.layout.audio_popup_wi_vo, null);
            stateImage = (ImageView) contentView.findViewById(R.id.rc_audio_state_image);
            stateText = (TextView) contentView.findViewById(R.id.rc_audio_state_text);
            timerText = (TextView) contentView.findViewById(R.id.rc_audio_timer);
            // A full-screen popup that does not take focus, shown centered over this view's
            // window.
            recordPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            recordPopup.setFocusable(false);
            recordPopup.setOutsideTouchable(false);
            recordPopup.setTouchable(true);
        }
        recordPopup.showAtLocation(this, Gravity.CENTER, 0, 0);
        // In the countdown phase the timer replaces the volume image; refreshRecordState updates
        // the timer text on its next tick.
        if (inTimeoutWarning) {
            timerText.setVisibility(View.VISIBLE);
            stateImage.setVisibility(View.GONE);
        } else {
            stateImage.setVisibility(View.VISIBLE);
            stateImage.setImageResource(R.drawable.ic_volume_1);
            timerText.setVisibility(View.GONE);
        }
        stateText.setVisibility(View.VISIBLE);
        stateText.setText(R.string.voice_rec);
        stateText.setBackgroundResource(R.drawable.bg_voice_popup);
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * 开始录音
     */
    public final void startRecording() {
        // Set before anything else so onTouch and refreshRecordState treat the recording as
        // active. The failure path clears it again.
        isRecording = true;

        if (null == audioRecorder) {
            audioRecorder = new AudioRecorder(getContext());
            handler = new Handler();
        }
        // Cancels a pending dismissal from an earlier too-short recording so it cannot close the
        // popup opened below.
        removeCallbacks(dismissPopupTask);

        File path = new File(getContext().getFilesDir(), "audio");
        if (!path.exists()) path.mkdir();
        // Each recording writes to a new file under the app's files directory, named by the
        // current time in milliseconds with no extension.
        audioFilePath = new File(path, System.currentTimeMillis() + "").getAbsolutePath();

        //申请音频焦点并启动录音
        AudioRecorder recorder = audioRecorder;
        // Audio focus is requested on the shared recorder before recording, with the recorder as
        // the focus-change listener.
        recorder.audioManager = (AudioManager) recorder.context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            recorder.focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAcceptsDelayedFocusGain(true)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(recorder, new Handler())
                    .build();
            recorder.audioManager.requestAudioFocus(recorder.focusRequest);
        } else {
            recorder.audioManager.requestAudioFocus(recorder, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        }
        // Any failure while setting up or starting the MediaRecorder undoes every step: it
        // releases the recorder, gives up audio focus, clears the recording state and reports the
        // exception text through onRecordFail before returning, so no popup is shown.
        try {
            recorder.audioManager.setMode(AudioManager.MODE_NORMAL);
            recorder.mediaRecorder = new MediaRecorder();
            try {
                recorder.mediaRecorder.setAudioSamplingRate(8000);
                recorder.mediaRecorder.setAudioEncodingBitRate(7950);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            // Mono AMR narrow-band from the microphone. The setters run before prepare(), which
            // MediaRecorder requires.
            recorder.mediaRecorder.setAudioChannels(1);
            recorder.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.mediaRecorder.setOutputFile(audioFilePath);
            recorder.mediaRecorder.prepare();
            recorder.mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (recorder.mediaRecorder != null) recorder.mediaRecorder.release();
            recorder.mediaRecorder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                recorder.audioManager.abandonAudioFocusRequest(recorder.focusRequest);
            } else {
                recorder.audioManager.abandonAudioFocus(recorder);
            }
            isRecording = false;
            audioRecorder = null;
            handler = null;
            if (recordListener != null) recordListener.onRecordFail(e.toString());
            return;
        }

        if (recordListener != null) recordListener.onRecordStateChanged(RecordState.START);
        // The start time is taken only after the recorder has started, so the measured duration
        // leaves out setup time.
        recordStartTime = System.currentTimeMillis();
        showPopup();
        // Starts the polling loop, which reschedules itself every 100 ms until isRecording is
        // cleared.
        refreshRecordState();
    }

    public final void stopRecording() {
        // Guards against a second stop, for example the timeout stop followed by the finger being
        // lifted.
        if (!isRecording) return;

        if (audioRecorder != null) audioRecorder.stopRecord();

        if (recordListener != null) {
            long currRecodeDuration = System.currentTimeMillis() - recordStartTime;
            // The duration must be strictly greater than minRecordDuration. It is reported in
            // whole seconds: 4700 ms gives 4. A recording of 1000 ms or less shows the "too short"
            // state, and the popup closes one second later.
            if (currRecodeDuration > minRecordDuration) {
                recordListener.onRecordSuccess(audioFilePath, (int) currRecodeDuration / 1000);
                dismissPopup();
            } else {
                stateImage.setImageResource(R.drawable.ic_volume_wraning);
                stateText.setText(R.string.voice_short);
                postDelayed(dismissPopupTask, 1000);
            }
        } else {
            dismissPopup();
        }
        isRecording = false;
        inCancelArea = false;
        // Clearing the recorder and handler makes the next startRecording build new ones.
        audioRecorder = null;
        handler = null;
    }

    public final void refreshRecordState() {
        // Ends the polling loop: the pending tick returns here once a stop or cancel has cleared
        // isRecording.
        if (!isRecording) return;
        long currDuration = System.currentTimeMillis();
        // Once elapsed time passes maxRecordDuration, the recording is stopped and saved as if the
        // finger had been lifted.
        if (currDuration - recordStartTime > maxRecordDuration) {
            stopRecording();
        } else {
            int amplitude = 0;
            if (currDuration - recordStartTime > maxRecordDuration - warningLeadTime) {
                //录音时长即将截止
                inTimeoutWarning = true;
                // Seconds left, rounded down and kept at least 1. At 53500 ms elapsed this gives
                // (60000 - 53500) / 1000 = 6, and at 59500 ms it gives 0, which is raised to 1.
                int seconds = (int) ((maxRecordDuration - (currDuration - recordStartTime)) / 1000);
                if(seconds<=1){
                    seconds = 1;
                }
                // In the cancel area, the cancel image and text set by onTouch are left in place.
                if (!inCancelArea) {
                    stateImage.setVisibility(View.GONE);
                    stateText.setVisibility(View.VISIBLE);
                    stateText.setText(R.string.voice_rec);
                    stateText.setBackgroundResource(R.drawable.bg_voice_popup);
                    timerText.setText(String.format("%s", seconds));
                    timerText.setVisibility(View.VISIBLE);
                }
                // TO_TIMEOUT is reported on every 100 ms tick of the countdown phase, not once.
                if (recordListener != null) recordListener.onRecordStateChanged(RecordState.TO_TIMEOUT);
            } else if (!inCancelArea && audioRecorder != null) {
                try {
                    // If reading the amplitude throws, it stays 0 and the lowest volume image is
                    // shown.
                    amplitude = audioRecorder.mediaRecorder.getMaxAmplitude();
                } catch (Exception ignored){
                }

                // Scales the amplitude into eight steps: 12000 gives 96000 / 32768 = 2, which is
                // ic_volume_3, and 32767 gives 7, which falls to the default ic_volume_8.
                int level = 8 * amplitude / 32768;
                switch (level) {
                    case 0:
                        stateImage.setImageResource(R.drawable.ic_volume_1);
                        break;
                    case 1:
                        stateImage.setImageResource(R.drawable.ic_volume_2);
                        break;
                    case 2:
                        stateImage.setImageResource(R.drawable.ic_volume_3);
                        break;
                    case 3:
                        stateImage.setImageResource(R.drawable.ic_volume_4);
                        break;
                    case 4:
                        stateImage.setImageResource(R.drawable.ic_volume_5);
                        break;
                    case 5:
                        stateImage.setImageResource(R.drawable.ic_volume_6);
                        break;
                    case 6:
                        stateImage.setImageResource(R.drawable.ic_volume_7);
                        break;
                    default:
                        stateImage.setImageResource(R.drawable.ic_volume_8);
                        break;
                }
            }
            // The next tick is always scheduled here; the isRecording check at the top of the
            // method is what ends the loop.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshRecordState();
                }
            }, 100);
        }
    }

    /**
     * 录音状态
     */
    public enum RecordState {
        START,            //开始录音
        RECORDING,        //正在录音
        TO_CANCEL,        //移动到取消区域
        TO_TIMEOUT        //录音即将超时
    }

    /**
     * 录音状态回调
     */
    public interface RecordListener {

        void onRecordFail(String errorMsg);

        /**
         * duration is the whole number of seconds, truncated, from stopRecording.
         */
        void onRecordSuccess(String audioFilePath, int duration);

        void onRecordStateChanged(RecordState recordState);
    }
}

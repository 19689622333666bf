/*
 * Types speech into an EditText and shows a dialog with a volume icon while speech is heard.
 * showSpeechRecognizerDialog creates a recognizer and starts listening. The recognizer then calls
 * recognizerListener: onBeginOfSpeech builds and shows the dialog, onVolumeChanged swaps its icon,
 * onResult appends the recognized text, and onEndOfSpeech dismisses the dialog. imageSpeech and
 * speechDialog are shared by these callbacks and are assigned only once onBeginOfSpeech has run.
 */
package cn.pelnonex.onco.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.pelnonex.onco.R;
import cn.pelnonex.utils.JsonParser;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class SpeechRecognizerDialog {
    // 语音识别核心对象
    private SpeechRecognizer mIat;
    // 语音识别上下文对象
    private Context mContext;
    // 输入框
    private EditText editText;
    // 话音按钮
    private ImageView imageSpeech;
    // Dialog对象
    private Dialog speechDialog;

    /**
     * Inits Data.
     *
     * @param context  Context
     * @param editText EditText
     */
    public SpeechRecognizerDialog(Context context, EditText editText) {
        mContext = context;
        this.editText = editText;
    }

    /**
     * Show SpeechRecognizer Dialog.
     *
     */
    public void showSpeechRecognizerDialog() {

        // 创建识别对象并开始听写
        mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener);
        // Each call replaces mIat with a fresh recognizer. A nonzero return from startListening is
        // treated as failure and reported only with a toast.
        Integer ret = mIat.startListening(recognizerListener);
        if (ret != 0) {
            Toast.makeText(mContext, "识别错误，请重试：", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * RecognizerListener
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        /**
         * 音量改变
         *
         * @params volume
         * @params bytes
         */
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
            // Maps volume to one of four icons: 0, then 1 to 2, then 3 to 4, then anything else,
            // including negatives; for example, volume 3 shows the two-signal icon. This relies on
            // imageSpeech having been set by onCreateDialog.
            if (volume == 0) { // 没声音
                imageSpeech.setBackgroundResource(R.mipmap.voice);
            } else if (volume > 0 && volume <= 2) { // 小点声
                imageSpeech.setBackgroundResource(R.mipmap.voice_1signal);
            } else if (volume > 2 && volume <= 4) { // 中等声
                imageSpeech.setBackgroundResource(R.mipmap.voice_2signal);
            } else {
                imageSpeech.setBackgroundResource(R.mipmap.voice_3signal);// 大点声
            }
        }

        /**
         * 开始说话
         */
        @Override
        public void onBeginOfSpeech() {
            // A new dialog is built each time speech begins, which also rebinds imageSpeech to
            // that dialog's icon.
            speechDialog = onCreateDialog();
            speechDialog.show();

        }

        /**
         * 结束说话
         */
        @Override
        public void onEndOfSpeech() {
            // Dismisses the dialog created by the latest onBeginOfSpeech.
            speechDialog.dismiss();

        }

        /**
         * 语音返回结果
         *
         * @param recognizerResult
         * @param b
         */
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // Every result is appended through printResult; the boolean argument is not checked.
            printResult(recognizerResult);

        }

        /**
         * 语音返回错误
         *
         * @param speechError
         */
        @Override
        public void onError(SpeechError speechError) {
            Toast.makeText(mContext, "识别错误，请重试：", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * InitListener
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any nonzero init code is reported, with the code shown in the toast.
            if (code != 0) {
                Toast.makeText(mContext, "初始化失败，错误码：" + code, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Print Result.
     *
     * @param results RecognizerResult
     */
    private void printResult(RecognizerResult results) {
        // The parsed text goes after the existing content and the cursor moves to the end, so
        // successive results build up in the field.
        String text = JsonParser.parseIatResult(results.getResultString());

        editText.setText(editText.getText() + text);
        editText.setSelection(editText.length());

    }

    /**
     * OnCreateDialog.
     *
     * @return Dialog
     */
    private Dialog onCreateDialog() {
        // Inflates with a null parent because the AlertDialog provides the container.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.speech_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        imageSpeech = (ImageView) layout.findViewById(R.id.speech_voice_image);
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        // 点击灰色区域可关闭对话框
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


}

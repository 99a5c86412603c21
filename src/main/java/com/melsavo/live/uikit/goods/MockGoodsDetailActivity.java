/*
 * Activity that only inflates activity_mock_goods_detail and has no behaviour of its own.
 */
package com.melsavo.live.uikit.goods;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melsavo.live.R;

public class MockGoodsDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_goods_detail);
    }
}

/*
 * An empty AppCompatActivity with no layout or behaviour of its own.
 */
package com.melsavo.live.uikit.activity;

import androidx.appcompat.app.AppCompatActivity;

public class LivePlayActivity extends AppCompatActivity {
}

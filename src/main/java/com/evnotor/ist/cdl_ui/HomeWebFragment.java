/*
 * Shows one URL in a WebView with scripts and DOM storage enabled, and exposes a JsBridge to the
 * page under BRIDGE_NAME. The URL travels from newInstance in the fragment's arguments to
 * initData, which loads it. The hosting activity can call load later to show another page in the
 * same WebView.
 */
package com.evnotor.ist.cdl_ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import unnamed.BaseFragment;
import unnamed.FragmentHomeWebBinding;
import unnamed.JsBridge;

/**
 * The home tab: a web page with {@link JsBridge} as its script interface, whose callback is the home
 * screen.
 */
public class HomeWebFragment extends BaseFragment<FragmentHomeWebBinding> {
    /** The name the page's scripts call the bridge by (window.JsBridge). */
    public static final String BRIDGE_NAME = "JsBridge";

    public static HomeWebFragment newInstance(String url) {
        HomeWebFragment fragment = new HomeWebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentHomeWebBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeWebBinding.inflate(inflater, container);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        JsBridge bridge = new JsBridge(requireActivity());
        // The cast requires the host activity to implement JsBridge.Callback, which DLHomeActivity
        // does, so the page's results go to that activity.
        bridge.setCallback((JsBridge.Callback) requireActivity());
        binding.webView.addJavascriptInterface(bridge, BRIDGE_NAME);
    }

    @Override
    public void initData() {
        load(requireArguments().getString("url"));
    }

    public void load(String url) {
        // Before the view exists, binding is null and the call does nothing, and the URL is not
        // kept for later.
        if (binding != null) {
            binding.webView.loadUrl(url);
        }
    }
}

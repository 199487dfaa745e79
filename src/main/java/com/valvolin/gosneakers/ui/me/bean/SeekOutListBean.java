package com.valvolin.gosneakers.ui.me.bean;

//找出
public class SeekOutListBean {
}

package com.example.library_comment.bean;

import java.util.List;

/**
 * One page of the user's addresses.
 */
public class AdressListRespose {

    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }
}

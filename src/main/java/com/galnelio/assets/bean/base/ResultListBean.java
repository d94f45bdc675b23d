package com.galnelio.assets.bean.base;

import java.util.List;

/**
 * A ResultBean whose data is a plain list of rows (no paging envelope), e.g.
 * {"status":true,"code":200,"msg":"","data":[...]}. Parse it with a TypeToken of
 * ResultListBean&lt;Row&gt; so Gson knows the row type.
 */
public class ResultListBean<T> extends ResultBean<List<T>> {
}

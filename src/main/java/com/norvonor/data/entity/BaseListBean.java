package com.norvonor.data.entity;

import java.util.List;

/**
 * One page of a list the server returns.
 */
public class BaseListBean<T> {
  public List<T> list;
  /** The cursor for the next page of a list paged by last id. */
  public int lastId;

  public List<T> getList() {
    return list;
  }

  /** The number of items over all pages, where the server sends it. */
  public int totalCount;

  public int getTotalCount() {
    return totalCount;
  }
}

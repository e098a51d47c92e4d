/*
 * Returns a new ContentEntityToContentMapper on each get() and needs no inputs; create() always
 * yields the same factory object.
 */
package com.belsarix.drops.data.repos.about;

import dagger.internal.Factory;

public final class ContentEntityToContentMapper_Factory implements Factory<ContentEntityToContentMapper> {
  @Override
  public ContentEntityToContentMapper get() {
    return newInstance();
  }

  public static ContentEntityToContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentEntityToContentMapper newInstance() {
    return new ContentEntityToContentMapper();
  }

  /**
   * Holds that one factory, built on the first create() call and made thread-safe by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ContentEntityToContentMapper_Factory INSTANCE = new ContentEntityToContentMapper_Factory();
  }
}

/*
 * Loads pages of the user's browsing history through UserService into a BindingListAdapter and
 * inserts "today", "yesterday" and "within a week" header rows into each page before the adapter
 * receives it. It also opens a detail screen for a tapped item based on its isYoupin type code.
 * The three header indices are absolute adapter positions shared across pages: a refresh resets
 * them to -1, and once set they stop further headers of that kind being added on later pages. It
 * also holds a paused flag and a SparseArray of countdown timers. createTimers must run before
 * timers are stored, pauseTimers cancels and clears them, and releaseTimers also drops the array.
 */
package com.chuanglan.shanyan_sdk;

import android.os.CountDownTimer;
import android.util.SparseArray;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.auction.detail.YoupinDetailActivity;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;

import java.util.Calendar;
import java.util.List;

public class HistoryListPresenter extends BaseServicePresenter<UserService> {

  public BindingListAdapter<MyBrowserHistoryBean> adapter =
      new BindingListAdapter<MyBrowserHistoryBean>(this);
  /**
   * Absolute adapter positions of each header row, or -1 while that header has not been placed
   * since the last refresh.
   */
  public int todayIndex = -1, yesterdayIndex = -1, weekIndex = -1;

  public boolean paused;
  public SparseArray<CountDownTimer> countdownTimers;

  @Override public void loadData(boolean refresh) {
    if (refresh) {
      todayIndex = -1;
      yesterdayIndex = -1;
      weekIndex = -1;
    }
    adapter.setAutoLoad(refresh);
    // Requests 10 items for the adapter's next page index.
    service.reqBrowserHistory(adapter.getNextPageIndex(), 10)
        .subscribe(new ResponseObserver<List<MyBrowserHistoryBean>>() {
          @Override public void onResult(List<MyBrowserHistoryBean> result, int code) {
            HistoryListPresenter.this.finishLoading();
            // Headers are inserted into the result before onLoadSuccess, so the adapter receives
            // them as ordinary items; any nonzero code counts as a failed load and leaves the
            // header indices as they were.
            if (code == 0) {
              appendHistory(HistoryListPresenter.this, result);
              adapter.onLoadSuccess(result);
            } else {
              adapter.onLoadFailed();
            }
          }
        });
  }

  public void openHistoryItem(MyBrowserHistoryBean historyBean) {
    // Any type code not listed below does nothing.
    switch (historyBean.isYoupin) {
      // Type 3 needs two requests, because the auction detail supplies the meeting id used to
      // fetch deposit info before the offline catalogue screen opens; progress is hidden on either
      // result, and a failure code from either request opens nothing.
      case 3:
        showProgress();
        AuctionService auctionService = ServiceLocator.getService(AuctionService.class);
        auctionService.reqAuctionDetail(historyBean.id).subscribe(new ResponseObserver<AuctionDetailBean>() {
          @Override
          public void onResult(AuctionDetailBean volume, int code) {
              if (code == 0) {
                  auctionService.reqDepositInfo(volume.getAuction().getMeetingId()).subscribe(new ResponseObserver<DepositInfo>() {
                      @Override
                      public void onResult(DepositInfo depositInfo, int code) {
                          hideProgress();
                          if (code == 0) {
                              CatalogueDetailsActivity.launchOffline(BaseApplication.getInstance(), volume.getAuction().getRatio(), historyBean.id, volume.getAuction().getMeetingId(), depositInfo);
                          }
                      }
                  });
              } else {
                  hideProgress();
              }
          }
        });
        break;
      case 1:
        startActivity(YoupinDetailActivity.Companion.newIntent(historyBean.id));
        break;
      case 4:
        showProgress();
        ServiceLocator.getService(AuctionService.class)
            .reqAuctionDetail(historyBean.id)
            .subscribe(new ResponseObserver<AuctionDetailBean>() {
              @Override public void onResult(AuctionDetailBean volume, int code) {
                hideProgress();
                if (code == 0) {
                  volume.getAuction();
                  Navigator.openAuctionDetail(BaseApplication.getInstance(), historyBean.id);
                }
              }
            });
        break;
      // Types 0, 12 and 7 all open the same resale detail screen.
      case 0:
      case 12:
      case 7:
        startActivity(ResaleDetailActivity.Companion.newIntent(historyBean.id));
        break;
      case 9:
        startActivity(CatalogueDetailsActivity.createIntent(historyBean.id));
        break;
      // Type 8 follows type 4, where the detail request only has to return code 0 before
      // navigating by id.
      case 8:
        showProgress();
        ServiceLocator.getService(AuctionService.class)
            .reqAuctionDetail(historyBean.id)
            .subscribe(new ResponseObserver<AuctionDetailBean>() {
              @Override public void onResult(AuctionDetailBean volume, int code) {
                hideProgress();
                if (code == 0) {
                  Navigator.openAuctionDetail(BaseApplication.getInstance(), historyBean.id);
                }
              }
            });
        break;
    }
  }

  /**
   * Static entry point used from the load callback, which forwards to insertDateHeaders on the
   * given presenter.
   */
  public static void appendHistory(HistoryListPresenter presenter,
      List<MyBrowserHistoryBean> historyBeanList) {
    presenter.insertDateHeaders(historyBeanList);
  }

  public final Boolean[] computeDateHeaders(List<MyBrowserHistoryBean> historyBeanList) {
    // Slots 0, 1 and 2 flag whether a today, yesterday or week header belongs in this page.
    Boolean[] dateHeader = new Boolean[] { false, false, false };//日期头部显示位置
    for (int i = 0; i < historyBeanList.size(); i++) {
      MyBrowserHistoryBean historyBean = historyBeanList.get(i);
      //如果时间戳为0，则退出循环
      if (historyBean.viewTime == 0) {
        // Items after a zero timestamp get no header even if their time would qualify.
        break;
      }

      String currentDate = DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd");
      // The current date is formatted to yyyy-MM-dd and parsed back, dropping the time of day, and
      // this runs again for every item.
      long todayTimestamp = DateUtils.parseDate(currentDate, "yyyy-MM-dd").getTime();
      long yesterdayTimestamp = todayTimestamp - 86400000;//减一天

      // Each header goes at the first qualifying item, as an absolute position made of the
      // adapter's current item count plus one for each earlier header of this page. For example,
      // with 20 items shown and the first yesterday item at i = 3 after a today header,
      // yesterdayIndex = 3 + 20 + 1 = 24. A time exactly on either boundary matches no branch.
      if (historyBean.viewTime > todayTimestamp && todayIndex == -1) {//显示今天
        todayIndex = i + adapter.getItems().size();
        dateHeader[0] = true;
      } else if (historyBean.viewTime < todayTimestamp
          && historyBean.viewTime > yesterdayTimestamp && yesterdayIndex == -1) {//显示昨天
        yesterdayIndex = i + adapter.getItems().size() + (dateHeader[0] ? 1 : 0);
        dateHeader[1] = true;
      } else if (historyBean.viewTime < yesterdayTimestamp
          && weekIndex == -1) {//显示一周内
        weekIndex = i + adapter.getItems().size() + (dateHeader[0] ? 1 : 0) + (dateHeader[1] ? 1 : 0);
        dateHeader[2] = true;
      }
    }

    return dateHeader;
  }

  public final void insertDateHeaders(List<MyBrowserHistoryBean> result) {
    Boolean[] dateHeader = computeDateHeaders(result);

    // The today, yesterday, week order matters, because each later index already counts the
    // headers inserted before it, so subtracting the adapter size lands on the right row of the
    // partly filled page; result is changed in place and must be a mutable list.
    if (dateHeader[0] && todayIndex >= 0) {
      result.add(todayIndex - adapter.getItems().size(), new MyBrowserHistoryBean(1, "今天"));
    }

    if (dateHeader[1] && yesterdayIndex >= 0) {
      result.add(yesterdayIndex - adapter.getItems().size(), new MyBrowserHistoryBean(2, "昨天"));
    }

    if (dateHeader[2] && weekIndex >= 0) {
      result.add(weekIndex - adapter.getItems().size(), new MyBrowserHistoryBean(3, "一周内"));
    }
  }

  /**
   * Must be called before timers are stored, since pauseTimers and releaseTimers return early
   * while the array is null.
   */
  public void createTimers() {
    countdownTimers = new SparseArray<>();
  }

  public void pauseTimers() {
    // paused is set even when no timer array exists.
    paused = true;
    if (countdownTimers == null) {
      return;
    }
    CountDownTimer timer;
    for (int i = 0, count = countdownTimers.size(); i < count; i++) {
      timer = countdownTimers.get(countdownTimers.keyAt(i));
      if (timer != null) {
        timer.cancel();
      }
    }
    // The emptied array is kept for reuse, unlike in releaseTimers.
    countdownTimers.clear();
  }

  public void onResume() {
    paused = false;
    // Asks the adapter to rebind every row; timers cancelled in pauseTimers are not restarted
    // here.
    adapter.notifyDataSetChanged();
  }

  public void releaseTimers() {
    // Clears paused rather than setting it, unlike pauseTimers.
    paused = false;
    if (countdownTimers == null) {
      return;
    }
    CountDownTimer timer;
    for (int i = 0, count = countdownTimers.size(); i < count; i++) {
      timer = countdownTimers.get(countdownTimers.keyAt(i));
      if (timer != null) {
        timer.cancel();
      }
    }
    countdownTimers.clear();
    // Dropping the array means createTimers must run again before timers can be stored.
    countdownTimers = null;
  }
}

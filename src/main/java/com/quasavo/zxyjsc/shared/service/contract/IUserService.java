/*
 * Member endpoints, each answered through RequestResult: the month history, the share code,
 * invited and lower-level customers, and a month's orders, customers and achievements. Paged calls
 * take page and size as query parameters and answer with PaginationEntity2 rows.
 */
package com.quasavo.zxyjsc.shared.service.contract;

import com.quasavo.zxyjsc.shared.bean.Achievement;
import com.quasavo.zxyjsc.shared.bean.Customer;
import com.quasavo.zxyjsc.shared.bean.InviteUsers;
import com.quasavo.zxyjsc.shared.bean.Order;
import com.quasavo.zxyjsc.shared.bean.ShareCode;
import com.quasavo.zxyjsc.shared.bean.YearIncomeModel;
import com.quasavo.zxyjsc.shared.bean.api.PaginationEntity2;
import com.quasavo.zxyjsc.shared.bean.api.RequestResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IUserService {

    /**
     * Has the same year/month list shape as IBalanceService's history and is read into the same
     * YearIncomeModel types.
     */
    @GET("member/historyMonth")
    Call<RequestResult<List<YearIncomeModel.YearProfitEntity>>> getHistoryMonth();

    @GET("member/shareCode")
    Call<RequestResult<ShareCode>> getShareCode(@Query("memberId") String memberId);

    @GET("member/inviteUsers")
    Call<RequestResult<PaginationEntity2<InviteUsers>>> getInviteUsers(@Query("page") int page, @Query("size") int size);

    @GET("member/lowerCustomers")
    Call<RequestResult<PaginationEntity2<InviteUsers>>> getLowerCustomerList(@Query("page") int page, @Query("size") int size, @Query("type") int type);

    /**
     * One member's orders in one month, as Order rows; Retrofit leaves a null memberId or month
     * out of the query string.
     */
    @GET("member/monthOrders")
    Call<RequestResult<PaginationEntity2<Order>>> getMonthAchivementList(@Query("page") int page, @Query("size") int size, @Query("memberId") String memberId, @Query("month") String month);

    @GET("member/myCustomer")
    Call<RequestResult<Customer>> getMyCustomer(@Query("month") String month);

    @GET("member/monthAchievement")
    Call<RequestResult<Achievement>> getMonthAchievement(@Query("month") String month);

    @GET("member/monthNextAchievement")
    Call<RequestResult<PaginationEntity2<Achievement>>> getMonthNextAchievement(@Query("month") String month, @Query("page") int page, @Query("size") int size);
}

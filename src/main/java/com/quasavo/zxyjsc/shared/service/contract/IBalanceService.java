/*
 * A Retrofit interface whose one call returns the year/month history as a list of years, wrapped
 * in a RequestResult for APIManager.
 */
package com.quasavo.zxyjsc.shared.service.contract;

import com.quasavo.zxyjsc.shared.bean.YearIncomeModel;
import com.quasavo.zxyjsc.shared.bean.api.RequestResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IBalanceService {

    @GET("balance/achievementHistory")
    Call<RequestResult<List<YearIncomeModel.YearProfitEntity>>> getAchivementHistoryProfit();
}

/*
 * Flash-sale endpoints, resolved against ServiceManager's base URL: the list of sessions, and one
 * page of a session's products.
 */
package com.quasavo.zxyjsc.shared.service.contract;

import com.quasavo.zxyjsc.shared.bean.GetSecondKillProductListModel;
import com.quasavo.zxyjsc.shared.bean.InstantData;
import com.quasavo.zxyjsc.shared.bean.api.RequestResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IInstantService {

    @GET("instant/sessions")
    Call<RequestResult<List<InstantData.SecondKill>>> getInstantList();

    /**
     * InstantActivity passes a size of 10 and the session id as secondKillId.
     */
    @GET("instant/products")
    Call<RequestResult<GetSecondKillProductListModel>> getSecondKillProductList(@Query("page") int page, @Query("size") int size, @Query("secondKillId") String id);
}

/*
 * Product endpoints: a page of products tied to a coupon, and one product by its id, as
 * NewProductDetailActivity asks for it.
 */
package com.quasavo.zxyjsc.shared.service.contract;

import com.quasavo.zxyjsc.shared.bean.SkuInfo;
import com.quasavo.zxyjsc.shared.bean.api.PaginationEntity;
import com.quasavo.zxyjsc.shared.bean.api.RequestResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IProductService {

    /**
     * The rows arrive in PaginationEntity's list, with the page and size sent beside couponId.
     */
    @GET("product/couponSkus")
    Call<RequestResult<PaginationEntity<SkuInfo, Object>>> getSkuListByCouponId(@Query("couponId") String couponId, @Query("page") int page, @Query("size") int size);

    @GET("product/sku")
    Call<RequestResult<SkuInfo>> getSkuInfo(@Query("skuId") String skuId);
}

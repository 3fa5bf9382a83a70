/*
 * One call that fetches the home page's element list, which HomeActivity renders; the path
 * resolves against ServiceManager's base URL.
 */
package com.quasavo.zxyjsc.shared.service.contract;

import com.quasavo.zxyjsc.shared.bean.api.RequestResult;
import com.quasavo.zxyjsc.shared.page.bean.Element;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IPageService {

    @GET("page/home")
    Call<RequestResult<List<Element>>> getHomePage();
}

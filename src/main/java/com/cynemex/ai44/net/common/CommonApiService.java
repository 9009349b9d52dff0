package com.cynemex.ai44.net.common;

import com.cynemex.ai44.net.HttpUtils.Post;
import com.cynemex.ai44.net.common.dto.AlyunRefreshTokenDto;
import com.cynemex.ai44.net.common.dto.FeedbackDto;
import com.cynemex.ai44.net.common.vo.AiImageVO;
import com.cynemex.ai44.net.common.vo.ApiResult;
import com.cynemex.ai44.net.common.vo.FindUserPasswordByOrderVO;
import com.cynemex.ai44.net.common.vo.LoginData;

import java.util.List;
import java.util.Map;

/**
 * The server's calls (HttpUtils.getService); each blocks, so call it off the main thread. The
 * Map bodies are built with HttpUtils.body and carry the keys named beside each call.
 */
public interface CommonApiService {
    @Post("api/common/refreshToken")
    ApiResult<LoginData> alyunRefreshToken(AlyunRefreshTokenDto dto);

    @Post("api/configs")
    ApiResult<Map<String, String>> configs();

    /** userName, password */
    @Post("api/user/login")
    ApiResult<LoginData> login(Map<String, Object> body);

    /** userName, password */
    @Post("api/user/register")
    ApiResult<Object> register(Map<String, Object> body);

    /** phone */
    @Post("api/sms/send")
    ApiResult<Object> sendSmsCode(Map<String, Object> body);

    /** phone, password, code */
    @Post("api/user/registerSms")
    ApiResult<Object> registerSms(Map<String, Object> body);

    /** orderNo, password */
    @Post("api/user/resetPassword")
    ApiResult<FindUserPasswordByOrderVO> resetPassword(Map<String, Object> body);

    /** password (empty with one-key login); the account is the token's */
    @Post("api/user/delete")
    ApiResult<Object> deleteAccount(Map<String, Object> body);

    @Post("api/feedback")
    ApiResult<Object> feedback(FeedbackDto dto);

    /** text; data is the verdict, "合规" when it passes */
    @Post("api/review/text")
    ApiResult<String> textReview(Map<String, Object> body);

    /** data (the image, Base64); data is the verdict */
    @Post("api/review/image")
    ApiResult<String> imageReview(Map<String, Object> body);

    /** name, data (Base64); data is the file's id */
    @Post("api/file/upload")
    ApiResult<String> upload(Map<String, Object> body);

    /** id */
    @Post("api/file/delete")
    ApiResult<Object> deleteFile(Map<String, Object> body);

    /** interfaceType, width, height, count, images (uploaded ids) and the mode's own fields */
    @Post("api/ai/image")
    ApiResult<List<AiImageVO>> aiImage(Map<String, Object> body);
}

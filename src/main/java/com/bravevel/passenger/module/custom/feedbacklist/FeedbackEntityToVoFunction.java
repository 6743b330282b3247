/*
 * Wraps FeedbackVO.createFrom as one shared, stateless RxJava Func1 for mapping FeedbackEntity
 * items to view objects.
 */
package com.bravevel.passenger.module.custom.feedbacklist;

import com.bravevel.passenger.data.entity.FeedbackEntity;
import com.bravevel.passenger.module.vo.FeedbackVO;

import rx.functions.Func1;

final class FeedbackEntityToVoFunction implements Func1{
    
    private static final FeedbackEntityToVoFunction INSTANCE=new FeedbackEntityToVoFunction();
    
    private FeedbackEntityToVoFunction(){}
    
    public static Func1 getInstance(){
        return INSTANCE;
    }
    
    @Override
    public Object call(Object o){
        return FeedbackVO.createFrom((FeedbackEntity)o);
    }
}

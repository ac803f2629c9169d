/*
 * Builds the fixed set of ten recovery questions, each a ProxyQuestion constructed with its index
 * and given the matching localized text from NewLocale.
 */
package com.dordador.river.data.units;

import com.dordador.river.data.DataUnit;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyQuestion;

import java.util.ArrayList;

public class SecurityQuestionsDataUnit implements DataUnit {
    /**
     * Holds no cached state; every call to getSecurityQuestions builds a new list.
     */
    @Override
    public void cleanup() {

    }

    public ArrayList<ProxyQuestion> getSecurityQuestions() {
        ArrayList<ProxyQuestion> list = new ArrayList<>();
        // Each index from 0 to 9 maps to the locale string with the same number, so a question's
        // list position equals its index. Adding a question means raising the bound and adding a
        // case.
        for (int i = 0; i < 10; i++) {
            ProxyQuestion question = new ProxyQuestion(i);
            switch (i) {
                case 0:
                    question.question = NewLocale.lang().RecoveryQuestion0();
                    break;
                case 1:
                    question.question = NewLocale.lang().RecoveryQuestion1();
                    break;
                case 2:
                    question.question = NewLocale.lang().RecoveryQuestion2();
                    break;
                case 3:
                    question.question = NewLocale.lang().RecoveryQuestion3();
                    break;
                case 4:
                    question.question = NewLocale.lang().RecoveryQuestion4();
                    break;
                case 5:
                    question.question = NewLocale.lang().RecoveryQuestion5();
                    break;
                case 6:
                    question.question = NewLocale.lang().RecoveryQuestion6();
                    break;
                case 7:
                    question.question = NewLocale.lang().RecoveryQuestion7();
                    break;
                case 8:
                    question.question = NewLocale.lang().RecoveryQuestion8();
                    break;
                case 9:
                    question.question = NewLocale.lang().RecoveryQuestion9();
                    break;
            }
            // The text is read from NewLocale.lang() on every call, so each new list takes its
            // text from whatever locale is current at that moment.
            list.add(question);
        }
        return list;
    }

}

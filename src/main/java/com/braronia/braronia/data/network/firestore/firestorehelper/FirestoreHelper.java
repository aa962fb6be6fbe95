/*
 * Bridges the app's reads and writes against Firestore and Firebase Storage into RxJava Single and
 * Maybe sources: each method builds a collection or document path, starts the Firebase Task inside
 * a create lambda, and forwards the Task's result or exception to the emitter, so nothing touches
 * the network until a caller subscribes. The sync methods pull whole collections, stamp most
 * mapped models with their document id, hand the list to the local database helper and then
 * re-emit the fetched list. Most paths under "user" are rooted at the signed-in user's uid from
 * FirebaseAuth, and notifications, patients, cover images, content, articles and maintenance
 * messages sit under one fixed faskes document id. getFaskesLocalAndDistance goes the other way,
 * reading faskes from the local store and asking the distance service about each one.
 */
package com.braronia.braronia.data.network.firestore.firestorehelper;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.braronia.braronia.data.db.BraroNiaDatabaseHelper;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.MessageMaintenanceModel;
import com.braronia.braronia.data.network.base.model.NotifikasiApiModel;
import com.braronia.braronia.data.network.firestore.model.ArtikelFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.ChatTimer;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.data.network.firestore.model.DokterSpesialis;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.ImageCoverModel;
import com.braronia.braronia.data.network.firestore.model.InfoHaidMed;
import com.braronia.braronia.data.network.firestore.model.KontenKoleksiModel;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.data.network.firestore.model.Section;
import com.braronia.braronia.data.network.firestore.model.UserFavorit;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;
import com.braronia.braronia.data.network.other.model.FaskesWithDistance;
import com.braronia.braronia.data.network.other.model.faq.Parent;
import com.braronia.braronia.injection.annotation.PerApplication;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no mutable state: its four collaborators are final and set once by the injector, and each
 * Firestore-backed method builds a fresh path and Task per subscription, with one shared instance
 * per application scope.
 */
@PerApplication
public class FirestoreHelper implements FirestoreHelperContract {

    private final FirebaseFirestore firestore;
    /**
     * Receives each synced list for local storage and supplies the faskes list that distance
     * lookups start from.
     */
    private final BraroNiaDatabaseHelper braroNiaDatabaseHelper;
    /**
     * Queried once per locally stored faskes in getFaskesLocalAndDistance.
     */
    private final DistanceAndDurationApiService distanceAndDurationApiService;
    /**
     * Source of the current uid that most "user" paths and the chat timer key are built from.
     */
    private final FirebaseAuth firebaseAuth;

    @Inject
    public FirestoreHelper(FirebaseFirestore firestore, BraroNiaDatabaseHelper braroNiaDatabaseHelper, DistanceAndDurationApiService distanceAndDurationApiService,FirebaseAuth firebaseAuth) {
        this.firestore = firestore;
        this.braroNiaDatabaseHelper = braroNiaDatabaseHelper;
        this.distanceAndDurationApiService = distanceAndDurationApiService;
        this.firebaseAuth = firebaseAuth;
    }

    /**
     * Fetches every document in "faskes", maps each to Faskes with its document id, stores the
     * list locally, and emits the fetched list rather than the insert result. An empty collection
     * still flows through as an empty list, so insertFaskesLocal runs with zero items instead of
     * the chain stalling. Example: three documents give a list of three Faskes, each carrying its
     * id, which is inserted and then emitted unchanged.
     */
    @Override
    public Single<List<Faskes>> syncFaskes() {
        // Firestore listeners added without an executor run on the main thread; the
        // observeOn(Schedulers.computation()) applied to this source moves the local insert that
        // follows off it.
        return Single.<List<Faskes>>create(emitter -> {

            firestore.collection("faskes")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {

                        if (!queryDocumentSnapshots.isEmpty()) {
                            List<Faskes> faskesList = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                // toObject fills only the stored fields; withId attaches the
                                // document id, which lives outside the document's data.
                                faskesList.add(documentSnapshot.toObject(Faskes.class)
                                        .withId(documentSnapshot.getId()));
                            }
                            emitter.onSuccess(faskesList);
                        } else emitter.onSuccess(Collections.emptyList());
                    })
                    .addOnFailureListener(emitter::onError);

        }).observeOn(Schedulers.computation())
                .flatMap(faskesList -> braroNiaDatabaseHelper.insertFaskesLocal(faskesList)
                        .map(list -> faskesList));
    }

    /**
     * Same flow as syncFaskes for the "dokter" collection: each Dokter gets its document id
     * through withUid, the list goes to insertDokterLocal on the computation scheduler, and the
     * fetched list is emitted.
     */
    @Override
    public Single<List<Dokter>> syncDokter() {
        return Single.<List<Dokter>>create(emitter -> {

            firestore.collection("dokter")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {

                        if (!queryDocumentSnapshots.isEmpty()) {
                            List<Dokter> dokterList = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                dokterList.add(documentSnapshot.toObject(Dokter.class)
                                        .withUid(documentSnapshot.getId()));
                            }
                            emitter.onSuccess(dokterList);
                        } else emitter.onSuccess(Collections.emptyList());
                    })
                    .addOnFailureListener(emitter::onError);
        }).observeOn(Schedulers.computation())
                .flatMap(dokterList -> braroNiaDatabaseHelper.insertDokterLocal(dokterList)
                        .map(list -> dokterList));
    }

    /**
     * Pulls the "sections" collection, stamps each Section with its document id, stores the list
     * through insertSectionLocal on the computation scheduler and emits the fetched list.
     */
    @Override
    public Single<List<Section>> syncSection() {
        return Single.<List<Section>>create(emitter -> {

            firestore.collection("sections")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {

                        if (!queryDocumentSnapshots.isEmpty()) {
                            List<Section> sectionList = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                sectionList.add(documentSnapshot.toObject(Section.class)
                                        .withUid(documentSnapshot.getId()));
                            }
                            emitter.onSuccess(sectionList);
                        }
                        // A Single delivers only its first result, so after a non-empty list has
                        // been emitted this empty-list call has no effect; subscribers see it only
                        // when the collection is empty.
                        emitter.onSuccess(Collections.emptyList());
                    })
                    .addOnFailureListener(emitter::onError);

        }).observeOn(Schedulers.computation())
                .flatMap(sectionList -> braroNiaDatabaseHelper.insertSectionLocal(sectionList)
                        .map(list -> sectionList));
    }

    /**
     * Reads the "imagecover" subcollection of the fixed faskes document and maps each snapshot to
     * ImageCoverModel without attaching document ids. Unlike the other sync methods nothing is
     * written locally and there is no observeOn, so subscribers receive the list on the listener's
     * thread.
     */
    @Override
    public Single<List<ImageCoverModel>> syncCoverImage() {
        return Single.<List<ImageCoverModel>>create(emitter -> {

            firestore.collection("faskes").document("lZmrKYmg5NaSFNUAEdgq").collection("imagecover")
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            if (!queryDocumentSnapshots.isEmpty()) {
                                List<ImageCoverModel> dataList = new ArrayList<>();
                                for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                                    dataList.add(snapshot.toObject(ImageCoverModel.class));
                                }
                                emitter.onSuccess(dataList);
                            }
                            // The same first-result rule applies: this empty list reaches
                            // subscribers only when no documents came back.
                            emitter.onSuccess(Collections.emptyList());
                        }
                    })
                    .addOnFailureListener(emitter::onError);

        });
    }

    /**
     * Syncs "spesialisasi" into the local store the same way: each DokterSpesialis carries its
     * document id, insertDokterSpesialisLocal runs on the computation scheduler, and the fetched
     * list is emitted.
     */
    @Override
    public Single<List<DokterSpesialis>> syncDokterSpesialisasi() {
        return Single.<List<DokterSpesialis>>create(emitter -> {

            firestore.collection("spesialisasi")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        if (!queryDocumentSnapshots.isEmpty()) {
                            List<DokterSpesialis> dokterSpesialisList = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                dokterSpesialisList.add(documentSnapshot.toObject(DokterSpesialis.class)
                                        .withUid(documentSnapshot.getId()));
                            }
                            emitter.onSuccess(dokterSpesialisList);
                        }
                        emitter.onSuccess(Collections.emptyList());
                    })
                    .addOnFailureListener(emitter::onError);

        }).observeOn(Schedulers.computation())
                .flatMap(dokterSpesialisList -> braroNiaDatabaseHelper.insertDokterSpesialisLocal(dokterSpesialisList)
                        .map(list -> dokterSpesialisList));
    }

    /**
     * Combines local faskes with route data: every stored faskes triggers one call to the distance
     * service, and toList gathers the results into a single list. Because flatMap merges inner
     * results as they finish, the output order follows response order, not the local list order;
     * an error from any one call fails the whole Single, and an empty local list yields an empty
     * list. mode, language and key are passed through to the service untouched.
     */
    @Override
    public Single<List<FaskesWithDistance>> getFaskesLocalAndDistance(String fromLocation, String mode, String language, String key) {
        return braroNiaDatabaseHelper.getAllFaskesLocal()
                .flatMap(faskesList -> Observable.fromIterable(faskesList)
                        .flatMap(faskes -> {

                            // The destination is "latitude,longitude" from the stored geo point;
                            // for example latitude -6.2 and longitude 106.8 produce "-6.2,106.8".
                            String faskesLocation = faskes.getAlamatGeo().getLatitude() + ","
                                    + faskes.getAlamatGeo().getLongitude();

                            return this.distanceAndDurationApiService.getDistanceAndDuration(fromLocation, faskesLocation,
                                    mode, language, key)
                                    .map(directionResultsModel -> {
                                        // Only the first route and its first leg are read, taking
                                        // their human-readable distance and duration text; a
                                        // response with no routes or legs makes get(0) throw
                                        // inside map, which becomes an error for the whole list.
                                        return new FaskesWithDistance(
                                                faskes,
                                                directionResultsModel.getRoutes().get(0).getLegs().get(0).getDistance().getText(),
                                                directionResultsModel.getRoutes().get(0).getLegs().get(0).getDuration().getText()
                                        );
                                    }).toObservable();
                        }).toList()
                );
    }

    /**
     * Reads every document in "infohaimed" and keeps one: the loop overwrites data on each pass,
     * so the last document in query order is emitted, stamped with its document id.
     */
    @Override
    public Single<InfoHaidMed> getInfoBraroNia() {
        return Single.create(emitter -> {
            firestore.collection("infohaimed")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        if (!queryDocumentSnapshots.isEmpty()){
                            InfoHaidMed data = new InfoHaidMed();
                            for (DocumentSnapshot snapshot : queryDocumentSnapshots){
                                data = snapshot.toObject(InfoHaidMed.class).withId(snapshot.getId());
                            }
                            emitter.onSuccess(data);
                        }

                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Reads one doctor by document id. A missing document still succeeds, emitting a freshly
     * constructed Dokter, so callers detect absence by its unset fields; an existing one is
     * stamped with the requested id.
     */
    @Override
    public Single<Dokter> getDokter(String dokterUid) {
        return Single.<Dokter>create(emitter -> {

            firestore.collection("dokter")
                    .document(dokterUid)
                    .get()
                    .addOnSuccessListener(documentSnapshot -> {

                        Dokter dokter = new Dokter();
                        if (documentSnapshot.exists()) {
                            dokter = documentSnapshot.toObject(Dokter.class)
                                    .withUid(dokterUid);
                        }

                        emitter.onSuccess(dokter);
                    })
                    .addOnFailureListener(emitter::onError);

        });
    }

    /**
     * Lists the patients stored under the signed-in user and the fixed faskes document, newest
     * first by timeStamp. No documents gives an empty list, not an error.
     */
    @Override
    public Single<List<UserPasien>> getListUserPasien() {
        return Single.create(emitter -> {
            // getCurrentUser() is dereferenced inside the create lambda, so with nobody signed in
            // the NullPointerException is caught by the create operator and reaches subscribers
            // through onError; the same holds for every method here that reads getCurrentUser().
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("pasien")
                    .orderBy("timeStamp", Query.Direction.DESCENDING)
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        List<UserPasien> dataList = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()){
                            for (DocumentSnapshot snapshot : queryDocumentSnapshots){
                                dataList.add(snapshot.toObject(UserPasien.class).withId(snapshot.getId()));
                            }
                        }
                        emitter.onSuccess(dataList);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Builds notification models field by field from the notifikasi subcollection instead of using
     * toObject. No orderBy is applied, so Firestore returns them in document-id order, and the ids
     * written by insertNotification are currentTimeMillis values as strings.
     */
    @Override
    public Single<List<NotifikasiFirestoreModel>> getListNotification() {
        return Single.create(emitter -> {

            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("notifikasi")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {

                        List<NotifikasiFirestoreModel> modelList = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {

                                NotifikasiFirestoreModel notifikasiFirestoreModel = new NotifikasiFirestoreModel();

                                // Fields are copied in turn and a missing one makes get(...)
                                // return null, whose toString throws; the catch keeps the loop
                                // going and the partly filled model is still added. Example: a
                                // document without "spesialisasi" keeps its time, read flag, title
                                // and message but leaves spesialisasi, namaDokter and
                                // urlPhotoDokter unset.
                                try {
                                    notifikasiFirestoreModel.setCurrentTimeMillis(documentSnapshot.getLong("currentTimeMillis"));
                                    notifikasiFirestoreModel.setStatusReadNotification(documentSnapshot.getBoolean("statusReadNotification"));
                                    notifikasiFirestoreModel.setTitleNotification(documentSnapshot.get("titleNotification").toString());
                                    notifikasiFirestoreModel.setMessageNotification(documentSnapshot.get("messageNotification").toString());
                                    notifikasiFirestoreModel.setSpesialisasi(documentSnapshot.get("spesialisasi").toString());
                                    notifikasiFirestoreModel.setNamaDokter(documentSnapshot.get("namaDokter").toString());
                                    notifikasiFirestoreModel.setUrlPhotoDokter(documentSnapshot.get("urlPhotoDokter").toString());

                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }

                                modelList.add(notifikasiFirestoreModel);
                            }
                        }
                        emitter.onSuccess(modelList);
                    })
                    .addOnFailureListener(emitter::onError);

        });
    }

    /**
     * Writes the given model over its notification document with a plain set, replacing every
     * stored field, and emits the same model once the write succeeds. The document id is the
     * model's currentTimeMillis as a string, so for 12345 the target is document "12345"; a value
     * different from the one used by insertNotification writes a new document instead of updating
     * the old one.
     */
    @Override
    public Single<NotifikasiFirestoreModel> updateStatusReadNotification(NotifikasiFirestoreModel userNotification) {
        return Single.create(emitter -> {

            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("notifikasi")
                    .document(String.valueOf(userNotification.getCurrentTimeMillis()))
                    .set(userNotification)
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(userNotification))
                    .addOnFailureListener(emitter::onError);

        });
    }

    /**
     * add lets Firestore generate the document id; the emitted patient carries that id through
     * withId, which updateUserPasien later needs to address the same document.
     */
    @Override
    public Single<UserPasien> addUserPasien(UserPasien userPasien) {
        return Single.create(emitter -> {

            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("pasien")
                    .add(userPasien)
                    .addOnSuccessListener(documentReference -> emitter.onSuccess(userPasien.withId(documentReference.getId())))
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Replaces the patient document named by getId() with the given object. The id has to come
     * from addUserPasien or getListUserPasien; set creates the document if none has that id.
     */
    @Override
    public Single<UserPasien> updateUserPasien(UserPasien userPasien) {
        return Single.create(emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("pasien")
                    .document(userPasien.getId())
                    .set(userPasien)
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(userPasien))
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Reads one faskes entry for a patient from
     * user/{uid}/pasien/{userPasienId}/faskes/{faskesID}, a different branch from the
     * user/{uid}/faskes/.../pasien path the patient list uses. A missing document emits an empty
     * UserPasienFaskes rather than failing.
     */
    @Override
    public Single<UserPasienFaskes> getUserPasienFaskes(String userPasienId, String faskesID) {
        return Single.create(emitter -> {

            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("pasien")
                    .document(userPasienId)
                    .collection("faskes")
                    .document(faskesID)
                    .get()
                    .addOnSuccessListener(documentSnapshot -> {
                        UserPasienFaskes userPasienFaskes = new UserPasienFaskes();
                        if (documentSnapshot.exists()) {
                            userPasienFaskes = documentSnapshot.toObject(UserPasienFaskes.class).withId(documentSnapshot.getId());
                        }
                        emitter.onSuccess(userPasienFaskes);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Lists all faskes entries under the given patient in the same pasien branch, each stamped
     * with its document id; none gives an empty list.
     */
    @Override
    public Single<List<UserPasienFaskes>> getUserPasienFaskesList(String userId) {
        return Single.create(emitter -> {

            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("pasien")
                    .document(userId)
                    .collection("faskes")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {

                        List<UserPasienFaskes> userPasienFaskesList = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                userPasienFaskesList.add(documentSnapshot.toObject(UserPasienFaskes.class)
                                        .withId(documentSnapshot.getId()));
                            }
                        }
                        emitter.onSuccess(userPasienFaskesList);
                    })
                    .addOnFailureListener(emitter::onError);

        });
    }

    /**
     * Adds the favorite map as a new document with a generated id and emits the input map
     * unchanged; the id is not returned here and is recovered later as documentId in
     * getAllFaskesFavorited, which updateFavoriteFaskes and deleteDataFavoriteFaskes take as
     * idFirestore.
     */
    @Override
    public Single<Map<String, Object>> saveFavoriteFaskes(Map<String, Object> faskes) {
        return Single.create(emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("favorite")
                    .add(faskes)
                    .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                        @Override
                        public void onSuccess(DocumentReference documentReference) {
                            emitter.onSuccess(faskes);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Appends a review with a generated id under the faskes document's "review" subcollection; the
     * emitted value is the review passed in, not a re-read copy.
     */
    @Override
    public Single<FaskesReview> sendReviewFaskes(FaskesReview reviewFaskes, String idFaskes) {
        return Single.create(emitter -> {
            firestore.collection("faskes")
                    .document(idFaskes)
                    .collection("review")
                    .add(reviewFaskes)
                    .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                        @Override
                        public void onSuccess(DocumentReference documentReference) {
                            emitter.onSuccess(reviewFaskes);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Same as sendReviewFaskes for a doctor, under dokter/{idDokter}/review.
     */
    @Override
    public Single<DokterReview> sendReviewDokter(DokterReview reviewDokter, String idDokter) {
        return Single.create(emitter -> {
            firestore.collection("dokter")
                    .document(idDokter)
                    .collection("review")
                    .add(reviewDokter)
                    .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                        @Override
                        public void onSuccess(DocumentReference documentReference) {
                            emitter.onSuccess(reviewDokter);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Replaces the whole favorite document at idFirestore with the given map; keys missing from
     * the map are removed from the stored document because set is used without merge.
     */
    @Override
    public Single<Map<String, Object>> updateFavoriteFaskes(Map<String, Object> faskesFavorited, String idFirestore) {
        return Single.create(emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("favorite")
                    .document(idFirestore)
                    .set(faskesFavorited)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            emitter.onSuccess(faskesFavorited);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Writes the full Faskes object over faskes/{id} without merge, so the rating fields set on
     * faskes are what gets stored and any stored field the object lacks is dropped.
     */
    @Override
    public Single<Faskes> updateRatingFaskes(FaskesReview faskesReview, Faskes faskes) {
        return Single.create(emitter -> {
            firestore.collection("faskes")
                    .document(faskes.getId())
                    .set(faskes)
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(faskes))
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * The doctor document id comes from getDokterID, and the DokterApi fields are merged into the
     * stored document, so its own fields stay.
     */
    @Override
    public Single<DokterApi> updateDokterRatingDokter(DokterReview dokterReview, DokterApi dokterApi) {
        return Single.create(emitter -> {
            firestore.collection("dokter")
                    .document(dokterApi.getDokterID())
                    .set(dokterApi, SetOptions.merge())
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(dokterApi))
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Deletes the favorite document and emits the map the caller passed in; Firestore reports
     * success for a delete even when no document has that id.
     */
    @Override
    public Single<Map<String, Object>> deleteDataFavoriteFaskes(Map<String, Object> faskesFavorited, String idFirestore) {
        return Single.create(emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("favorite")
                    .document(idFirestore)
                    .delete()
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            emitter.onSuccess(faskesFavorited);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Removes the notification document keyed by the model's currentTimeMillis, the same key
     * insertNotification and updateStatusReadNotification use.
     */
    @Override
    public Single<NotifikasiFirestoreModel> deleteNotifikasi(NotifikasiFirestoreModel userNotification) {
        return Single.create(emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("notifikasi")
                    .document(String.valueOf(userNotification.getCurrentTimeMillis()))
                    .delete()
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(userNotification))
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Stores the notification under a document named after its currentTimeMillis; set overwrites,
     * so two notifications with the same millisecond value leave only the later write.
     */
    @Override
    public Single<NotifikasiApiModel> insertNotification(NotifikasiApiModel notifikasi) {
        return Single.create(emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("notifikasi")
                    .document(String.valueOf(notifikasi.getCurrentTimeMillis()))
                    .set(notifikasi)
                    .addOnSuccessListener(aVoid -> {
                        emitter.onSuccess(notifikasi);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Same write as insertNotification, but the user document comes from the uid argument instead
     * of FirebaseAuth, so it does not depend on a signed-in user.
     */
    @Override
    public Single<NotifikasiApiModel> insertNotificationWithNoLogin(NotifikasiApiModel notifikasi, String uid) {
        return Single.create(emitter -> {
            firestore.collection("user")
                    .document(uid)
                    .collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("notifikasi")
                    .document(String.valueOf(notifikasi.getCurrentTimeMillis()))
                    .set(notifikasi)
                    .addOnSuccessListener(aVoid -> {
                        emitter.onSuccess(notifikasi);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Reads the signed-in user's favorites and builds each UserFavorit from its idFaskes and
     * bookmark fields plus the document id. Results are handled in a complete listener that covers
     * success and failure; the failure listener checks isDisposed so it stays silent once the
     * emitter has been terminated. An empty collection emits an empty list, not completion.
     */
    @Override
    public Maybe<List<UserFavorit>> getAllFaskesFavorited() {
        return Maybe.create(emitter -> {
            firestore.collection("user")
                    .document(firebaseAuth.getCurrentUser().getUid())
                    .collection("favorite")
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful() && task.getResult().isEmpty()) {
                            emitter.onSuccess(Collections.emptyList());
                        } else if (task.isSuccessful()) {
                            List<UserFavorit> userFavoritList = new ArrayList<>();
                            for (DocumentSnapshot document : task.getResult()) {
                                new Gson().toJson(document.getData());
                                UserFavorit userFavorit = new UserFavorit();
                                userFavorit.setIdFaskes(document.get("idFaskes").toString());
                                // bookmark is turned into text and parsed, so a stored true gives
                                // "true" and then true, while any text other than "true", ignoring
                                // case, gives false.
                                userFavorit.setBookmark(Boolean.valueOf(document.get("bookmark").toString()));
                                // The document id is kept so this favorite can later be updated or
                                // deleted by idFirestore.
                                userFavorit.setDocumentId(document.getId());
                                userFavoritList.add(userFavorit);
                            }
                            emitter.onSuccess(userFavoritList);
                        } else {
                            emitter.onError(task.getException());
                            Log.d("TAG", "Error getting documents: ", task.getException());
                        }
                    })
                    .addOnFailureListener(e -> {
                        if (!emitter.isDisposed()) emitter.onError(e);
                    });
        });
    }

    /**
     * Maps every document in the fixed faskes document's "kontenkoleksi" subcollection to
     * KontenKoleksiModel, without document ids. The complete listener handles only successful
     * tasks; a failed task reaches subscribers through the failure listener.
     */
    @Override
    public Single<List<KontenKoleksiModel>> getKontenKoleksiFirestore() {
        return Single.create(emitter -> {
            firestore.collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("kontenkoleksi")
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful() && task.getResult().isEmpty()) {
                            emitter.onSuccess(Collections.emptyList());
                        } else if (task.isSuccessful()) {
                            List<KontenKoleksiModel> koleksiModelList  = new ArrayList<>();
                            for (DocumentSnapshot document : task.getResult()) {
                                KontenKoleksiModel koleksi = document.toObject(KontenKoleksiModel.class);
                                koleksiModelList.add(koleksi);
                            }
                            emitter.onSuccess(koleksiModelList);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Same pattern for the "artikel" subcollection, producing ArtikelFirestoreModel items; an
     * empty subcollection emits an empty list.
     */
    @Override
    public Single<List<ArtikelFirestoreModel>> getListArtikel() {
        return Single.create(emitter -> {
            firestore.collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("artikel")
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful() && task.getResult().isEmpty()) {
                            emitter.onSuccess(Collections.emptyList());
                        } else if (task.isSuccessful()) {
                            List<ArtikelFirestoreModel> artikelFirestoreModelList = new ArrayList<>();
                            for (DocumentSnapshot documentSnapshot : task.getResult()){
                                artikelFirestoreModelList.add(documentSnapshot.toObject(ArtikelFirestoreModel.class));
                            }

                            emitter.onSuccess(artikelFirestoreModelList);
                        }
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Reads the "perbaikan" subcollection: no documents emits a blank MessageMaintenanceModel,
     * otherwise the loop overwrites message on each pass and the last document in query order is
     * emitted.
     */
    @Override
    public Single<MessageMaintenanceModel> getMessageApp() {
        return Single.create(emitter -> {
            firestore.collection("faskes")
                    .document("lZmrKYmg5NaSFNUAEdgq")
                    .collection("perbaikan")
                    .get()
                    .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            if (queryDocumentSnapshots.isEmpty()){
                                emitter.onSuccess(new MessageMaintenanceModel());
                            } else {
                                MessageMaintenanceModel message = new MessageMaintenanceModel();

                                for (DocumentSnapshot snapshot : queryDocumentSnapshots){
                                    message = snapshot.toObject(MessageMaintenanceModel.class);
                                }
                                emitter.onSuccess(message);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            emitter.onError(e);
                        }
                    });
        });
    }

    /**
     * Builds faskes reviews field by field from faskes/{id}/review. An empty subcollection
     * completes the Maybe without a value, unlike getAllListReviewDokter, which emits an empty
     * list, so subscribers must handle onComplete. A failed task reaches onError from the complete
     * listener, and the failure listener's isDisposed check keeps it silent once the emitter is
     * terminated.
     */
    @Override
    public Maybe<List<FaskesReview>> getAllListReviewFaskes(Faskes faskesApi) {
        return Maybe.create(emitter -> {
            firestore.collection("faskes")
                    .document(faskesApi.getId())
                    .collection("review")
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task == null){
                            emitter.onSuccess(null);
                        } else if (task.isSuccessful() && task.getResult().isEmpty()) {
                            emitter.onComplete();
                        } else if (task.isSuccessful()) {
                            List<FaskesReview> faskesReviewList = new ArrayList<>();
                            for (DocumentSnapshot document : task.getResult()) {
                                FaskesReview faskesReview = new FaskesReview();
                                // Fields are copied in order and any missing one skips the rest
                                // through the caught exception, so the review is added partly
                                // filled. timeStamp is parsed from its string form with the
                                // Date(String) constructor; if that throws, totalStarGiven stays
                                // unset because it comes later. Example: a stored totalStarGiven
                                // of 4 becomes "4" and then 4.0.
                                try {
                                    faskesReview.setIdUser(document.get("idUser").toString());
                                    faskesReview.setPhotoUser(document.get("photoUser").toString());
                                    faskesReview.setReview(document.get("review").toString());
                                    faskesReview.setUserName(document.get("userName").toString());
                                    String tanggal = document.get("timeStamp").toString();
                                    faskesReview.setTimeStamp(new Date(tanggal));
                                    faskesReview.setTotalStarGiven(Double.parseDouble(document.get("totalStarGiven").toString()));
                                } catch (Exception exception){
                                    exception.printStackTrace();
                                }
                                faskesReviewList.add(faskesReview);
                            }
                            emitter.onSuccess(faskesReviewList);
                        } else {
                            emitter.onError(task.getException());
                            Log.d("TAG", "Error getting documents: ", task.getException());
                        }
                    })
                    .addOnFailureListener(e -> {
                        if (!emitter.isDisposed()) emitter.onError(e);
                    });
        });
    }

    /**
     * Builds doctor reviews from dokter/{DokterID}/review with the same field copying as the
     * faskes variant but without timeStamp; an empty subcollection emits an empty list, and a
     * missing field leaves the remaining setters unrun for that review.
     */
    @Override
    public Maybe<List<DokterReview>> getAllListReviewDokter(DokterApi dokterApi) {
        return Maybe.create(emitter -> {
            firestore.collection("dokter")
                    .document(dokterApi.getDokterID())
                    .collection("review")
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful() && task.getResult().isEmpty()) {
                            emitter.onSuccess(Collections.emptyList());
                        } else if (task.isSuccessful()) {
                            List<DokterReview> dokterReviewList = new ArrayList<>();
                            for (DocumentSnapshot document : task.getResult()) {
                                DokterReview dokterReview = new DokterReview();
                                try {
                                    dokterReview.setIdUser(document.get("idUser").toString());
                                    dokterReview.setPhotoUser(document.get("photoUser").toString());
                                    dokterReview.setReview(document.get("review").toString());
                                    dokterReview.setUserName(document.get("userName").toString());
                                    dokterReview.setTotalStarGiven(Double.parseDouble(document.get("totalStarGiven").toString()));
                                } catch (Exception exception){
                                    exception.printStackTrace();
                                }
                                dokterReviewList.add(dokterReview);
                            }
                            emitter.onSuccess(dokterReviewList);
                        } else {
                            emitter.onError(task.getException());
                            Log.e("TAG", "Error geting documents : " + task.getException().getMessage());
                        }
                    })
                    .addOnFailureListener(e -> {
                        if (!emitter.isDisposed()) emitter.onError(e);
                    });
        });
    }

    /**
     * Maps every "faq" document to Parent with toObject; no documents gives an empty list.
     */
    @Override
    public Single<List<Parent>> getAllFaq() {
        return Single.create(emitter -> {
            firestore.collection("faq")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        List<Parent> faqlist = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()) {
                            for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                                faqlist.add(snapshot.toObject(Parent.class));
                            }
                        }
                        emitter.onSuccess(faqlist);
                    }).addOnFailureListener(emitter::onError);
        });
    }

    /**
     * The timer document is keyed by the current uid, an underscore and partnerID, e.g. "a1_b2"
     * for uid a1 and partner b2; the key is directional, so the partner's own "b2_a1" is a
     * separate document. set replaces any earlier timer at that key.
     */
    @Override
    public Single<ChatTimer> saveTimerChat(ChatTimer timer, String partnerID) {
        return Single.create(emitter -> {

            // getUid() returns null when nobody is signed in, and string concatenation then yields
            // "null_" followed by the partner id.
            firestore.collection("timerchat").document(firebaseAuth.getUid()+"_"+partnerID)
                    .set(timer)
                    .addOnSuccessListener(aVoid -> emitter.onSuccess(timer))
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Reads the timer at the same uid_partner key saveTimerChat writes; a missing document emits a
     * fresh ChatTimer.
     */
    @Override
    public Single<ChatTimer> getTimerChat(String partnerID) {
        return Single.create(emitter -> {

            firestore.collection("timerchat").document(firebaseAuth.getUid()+"_"+partnerID)
                    .get()
                    .addOnSuccessListener(documentSnapshot -> {
                        ChatTimer chatTimer = new ChatTimer();
                        if (documentSnapshot.exists()){
                            chatTimer = documentSnapshot.toObject(ChatTimer.class);
                        }
                        emitter.onSuccess(chatTimer);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Looks up a download URL in Firebase Storage at chat_rooms/{uid1}_{uid}/{socketId}, with uid1
     * placed first, using FirebaseStorage.getInstance() rather than an injected instance. The
     * success listener prints the URL to standard output; a failure goes to onError.
     */
    @Override
    public Single<List<String>> getAllImageChatFirestore(String uid, String uid1, String socketId) {
        return Single.create(emitter -> {

            FirebaseStorage.getInstance().getReference().child("chat_rooms")
                    .child(uid1+"_"+uid).child(socketId)
                    .getDownloadUrl()
                    .addOnSuccessListener(uri -> {
                        System.out.println("URI LO : "+uri.toString());
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Adds the map as a new document with a generated id under imagechaturl/{namePaths}/url and
     * emits the same map after the write.
     */
    @Override
    public Single<Map<String, String>> saveURLImageChatIntoFirestore(Map<String, String> map, String namePaths) {
        return Single.create(emitter -> {
            firestore.collection("imagechaturl").document(namePaths)
                    .collection("url")
                    .add(map)
                    .addOnSuccessListener(documentReference -> {
                        emitter.onSuccess(map);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Collects the "urlimagechat" field of each document under imagechaturl/{namePaths}/url, so
     * maps stored by saveURLImageChatIntoFirestore need that key to be listed. No documents gives
     * an empty list.
     */
    @Override
    public Single<List<String>> getAllUrlImageChat(String namePaths) {
        return Single.create(emitter -> {
            firestore.collection("imagechaturl").document(namePaths)
                    .collection("url").get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        List<String> stringList = new ArrayList<>();
                        if (!queryDocumentSnapshots.isEmpty()){
                            for (DocumentSnapshot snapshot : queryDocumentSnapshots){
                                stringList.add(snapshot.get("urlimagechat").toString());
                            }
                        }
                        emitter.onSuccess(stringList);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Deleting a Firestore document leaves its subcollections in place, so each url document is
     * deleted first and then the parent document. The child deletes are started without waiting,
     * so success, emitted with a fixed status string, depends only on the parent delete.
     */
    @Override
    public Single<String> deleteAllUrlImageChat(String namePaths) {
        return Single.create(emitter -> {
            firestore.collection("imagechaturl").document(namePaths)
                    .collection("url").get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        // An empty snapshot deletes no children, and the parent delete below still
                        // runs.
                        for (DocumentSnapshot snapshot : queryDocumentSnapshots) {
                            firestore.collection("imagechaturl").document(namePaths)
                                    .collection("url").document(snapshot.getId()).delete();
                        }
                        firestore.collection("imagechaturl").document(namePaths).delete()
                                .addOnSuccessListener(aVoid -> emitter.onSuccess("Berhasil Delete Data"))
                                .addOnFailureListener(emitter::onError);
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }
}
